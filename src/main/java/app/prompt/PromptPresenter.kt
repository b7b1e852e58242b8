package app.prompt

/** A wizard step's dialog helper (AlertDialogHelper is injected as resultsRouter / dialogPresenter). */
interface PromptPresenter
