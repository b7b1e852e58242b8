package app.prompt

/** A wizard step's dialog helper (AlertDialogHelper is injected as dialogPresenter). */
interface PromptPresenter
