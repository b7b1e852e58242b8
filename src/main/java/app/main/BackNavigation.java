/*
 * One no-argument callback that the activity calls in place of its own back and up handling.
 */
package app.main;

/**
 * A screen that handles back and up itself (the wizard's first step, DecisionEditFragment):
 * MainActivity hands them to it instead of popping or finishing.
 */
public interface BackNavigation {
    void navigateBack();
}
