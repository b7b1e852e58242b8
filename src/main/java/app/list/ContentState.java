/*
 * Content states a list view can be in; applyState only ever computes EMPTY or HAS_CONTENT.
 */
package app.list;

public enum ContentState {
    EMPTY,
    HAS_CONTENT,
    UNKNOWN
}
