/*
 * Carries no data, so the one shared INSTANCE serves every dismissal.
 */
package app.decision.event;

/**
 * Close the wizard.
 */
public final class DismissedEvent extends ToggleEvent {
    public static final DismissedEvent INSTANCE = new DismissedEvent();
}
