/*
 * Enum constants are single instances, so comparing them with == is exact.
 */
package app.presentation;

/**
 * The UI models compare this with == in their equals methods.
 */
public enum ActionMode {
    VIEWING,
    EDITING,
}
