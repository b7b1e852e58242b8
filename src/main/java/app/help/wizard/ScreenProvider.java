/*
 * Lazy-value provider for the options screen, with its own kind numbering. Kind 0 returns a close
 * handler for the fragment. Kind 1 wraps the ScreenState from optionItems, and kind 2 wraps the
 * host activity in a MainActivityController. Any other kind calls proceed() on the view model;
 * ScreenBinder hands a kind-3 instance to the dialog it shows when options already exist.
 */
package app.help.wizard;

import app.geometry.GeometryUtils;
import app.main.MainActivityController;

import collect.Collections2;

import com.rendator.bestchoicemaker.ui.main.MainActivity;

import state.ScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenProvider implements Function0 {
    public final int kind;
    public final OptionsFragment screen;

    public ScreenProvider(OptionsFragment optionsFragment, int kind) {
        this.kind = kind;
        this.screen = optionsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OptionsFragment optionsFragment = this.screen;
                // Only checks that closeHandlerProvider is set. closeHandlerFor receives the fragment itself.
                if (optionsFragment.closeHandlerProvider != null) {
                    return GeometryUtils.closeHandlerFor(optionsFragment);
                }
                Intrinsics.throwUninitializedPropertyAccessException("closeHandlerProvider");
                throw null;
            case 1:
                // optionItems.getValue() must hold a ScreenState, or the cast throws
                // ClassCastException.
                return Collections2.wrap((ScreenState) this.screen.optionItems.getValue());
            case 2:
                // Whatever requireActivity() returns must be both an OptionsHost and a MainActivity, or this
                // throws ClassCastException.
                return new MainActivityController((MainActivity) (OptionsHost) this.screen.requireActivity());
            default:
                this.screen.getViewModel().proceed();
                return Unit.INSTANCE;
        }
    }
}
