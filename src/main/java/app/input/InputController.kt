package app.input

/** A wizard step's input helper (the view-error blinker is injected as viewErrorBlinker). */
interface InputController
