/*
 * Handles clicks on the options screen's two action views, which ScreenBinder wires with kinds 0
 * and 1. The view's activated flag decides what a click does. When the flag is off,
 * viewErrorBlinker blinks the text input layout to show the action is unavailable. When it is on,
 * the typed text goes to the options view model. Kind 0 submits the text with a reset action of
 * mode 0. Any other kind submits with mode 1, but only when the text is not blank.
 */
package app.help.wizard;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.coroutine.ContinuationContext;

import app.decision.ResetAction;
import app.decision.OptionsViewModel;

import events.FlowSignals;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ErrorClickListener implements View.OnClickListener {
    public final int kind;
    public final OptionsFragment screen;
    public final View view;

    public ErrorClickListener(OptionsFragment optionsFragment, View view, int kind) {
        this.kind = kind;
        this.screen = optionsFragment;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view captured at construction is used, not the click argument; ScreenBinder binds
        // each listener to the same view it passes in, so the two match there.
        View clickedView = this.view;
        OptionsFragment optionsFragment = this.screen;
        switch (this.kind) {
            case 0:
                optionsFragment.getClass();
                if (!clickedView.isActivated()) {
                    ContinuationContext errorBlinker = optionsFragment.viewErrorBlinker;
                    if (errorBlinker != null) {
                        errorBlinker.blink((TextInputLayout) optionsFragment.textInputLayout.getValue());
                        break;
                    } else {
                        // viewErrorBlinker is a late-initialized property, so this branch runs
                        // only if it was never assigned, and the helper throws before the throw
                        // null is reached.
                        Intrinsics.throwUninitializedPropertyAccessException("viewErrorBlinker");
                        throw null;
                    }
                } else {
                    OptionsViewModel optionsViewModel = optionsFragment.getViewModel();
                    optionsViewModel.sendCompletion(optionsFragment.getEditTextValue(), new ResetAction(optionsViewModel, 0));
                    break;
                }
            default:
                optionsFragment.getClass();
                if (!clickedView.isActivated()) {
                    ContinuationContext errorBlinker2 = optionsFragment.viewErrorBlinker;
                    if (errorBlinker2 != null) {
                        errorBlinker2.blink((TextInputLayout) optionsFragment.textInputLayout.getValue());
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewErrorBlinker");
                        throw null;
                    }
                } else {
                    OptionsViewModel optionsViewModel2 = optionsFragment.getViewModel();
                    String editTextValue = optionsFragment.getEditTextValue();
                    // When the value is blank, only the navigation signal is emitted
                    // and nothing is submitted.
                    if (StringsKt.isBlank(editTextValue)) {
                        FlowSignals.emit(optionsViewModel2.nextEvent);
                    } else {
                        optionsViewModel2.sendCompletion(editTextValue, new ResetAction(optionsViewModel2, 1));
                    }
                    break;
                }
        }
    }
}
