package app.input

/** A wizard step's input helper (the view-error blinker is injected as preferences2 / viewErrorBlinker). */
interface InputController
