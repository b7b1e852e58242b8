/*
 * Calls one of two methods on the DecisionListFragment bound as receiver, picked by kind. The
 * other constructor arguments go to FunctionReferenceImpl unchanged, and invoke always returns
 * Unit.
 */
package app.reference;

import app.main.DecisionListFragment;

import com.rendator.bestchoicemaker.presentation.main.model.DecisionResumeSuggestionUiModel;

import decision.DecisionLocalModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound method reference of the home screen: kind 1 showDraftDeletionDialog(id), kind 2
 * showResumeDialog(suggestion), the suggested draft shown as its UI model.
 */
public final class BoundMethodReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        DecisionListFragment fragment = (DecisionListFragment) getBoundReceiver();
        // Only kind 1 deletes; every other kind, not just 2, shows the resume dialog.
        if (kind == 1) {
            fragment.showDraftDeletionDialog((String) value);
        } else {
            // A DecisionLocalModel is converted first; anything else must already be the UI model,
            // or the cast throws ClassCastException.
            fragment.showResumeDialog(value instanceof DecisionLocalModel
                    ? DecisionResumeSuggestionUiModel.of((DecisionLocalModel) value)
                    : (DecisionResumeSuggestionUiModel) value);
        }
        return Unit.INSTANCE;
    }
}
