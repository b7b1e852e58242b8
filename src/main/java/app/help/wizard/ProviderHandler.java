/*
 * Lazy-value provider for the option-scores screen, where kind picks what invoke builds. Kind 0
 * returns a close handler for the fragment once its navigator is set. Kind 1 wraps the host
 * activity in a MainActivityPresenter. Any other kind wraps the ScreenState held by backHandler
 * with Collections2.wrap.
 */
package app.help.wizard;

import app.geometry.GeometryUtils;
import app.main.MainActivityPresenter;

import collect.Collections2;

import com.rendator.bestchoicemaker.ui.main.MainActivity;

import state.ScreenState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderHandler implements Function0 {
    public final int kind;
    public final OptionScoresFragment screen;

    public ProviderHandler(OptionScoresFragment optionScoresFragment, int kind) {
        this.kind = kind;
        this.screen = optionScoresFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OptionScoresFragment optionScoresFragment = this.screen;
                // Only the presence of navigator is checked; closeHandlerFor gets the fragment
                // itself, and the thrown message names closeHandlerProvider.
                if (optionScoresFragment.navigator != null) {
                    return GeometryUtils.closeHandlerFor(optionScoresFragment);
                }
                Intrinsics.throwUninitializedPropertyAccessException("closeHandlerProvider");
                throw null;
            case 1:
                // Whatever requireActivity() returns must be both an OptionScoresHost and a MainActivity, or
                // this throws ClassCastException.
                return new MainActivityPresenter((MainActivity) (OptionScoresHost) this.screen.requireActivity());
            default:
                return Collections2.wrap((ScreenState) this.screen.backHandler.getValue());
        }
    }
}
