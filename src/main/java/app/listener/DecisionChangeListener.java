/*
 * One callback whose boolean chooses between deleting and keeping the draft.
 */
package app.listener;

/** A wizard screen that closes the wizard when asked, deleting its draft decision or keeping it. */
public interface DecisionChangeListener {
    void onToggle(boolean deleteDraft);
}
