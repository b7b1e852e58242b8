/*
 * Declares two boolean queries telling whether the primary and secondary actions are enabled.
 */
package app.presentation;

public interface ActionStatus {
    boolean isPrimaryEnabled();
    boolean isSecondaryEnabled();
}
