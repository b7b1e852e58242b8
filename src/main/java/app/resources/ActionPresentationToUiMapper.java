/*
 * Implementations turn each PresentationAction into a UiAction; execute only calls perform, so
 * either name runs the same code.
 */
package app.resources;

import app.action.PresentationAction;

/** Turns a view model's PresentationAction into the UI action that performs it. */
public interface ActionPresentationToUiMapper {
    UiAction toUi(PresentationAction action);

    interface UiAction {
        void perform();

        /** WizardActionDispatcher's name for perform. */
        default void execute() {
            perform();
        }
    }
}
