/*
 * Lazy-value provider for the criteria screen, where kind picks what invoke returns. Kinds 0 and 1
 * return the view model and the current edit-text value. Kind 2 calls proceed() and returns Unit.
 * Kind 3 builds a close handler once navigator is set, and kind 4 wraps the ScreenState from
 * optionItems. Any other kind wraps the host activity in a MainActivityWrapper.
 */
package app.help.wizard;

import app.geometry.GeometryUtils;
import app.main.MainActivityWrapper;

import collect.Collections2;

import com.rendator.bestchoicemaker.ui.main.MainActivity;

import state.ScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenDependencyProvider implements Function0 {
    public final int kind;
    public final CriteriaFragment screen;

    public ScreenDependencyProvider(CriteriaFragment criteriaFragment, int kind) {
        this.kind = kind;
        this.screen = criteriaFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.screen.getViewModel();
            case 1:
                return this.screen.getEditTextValue();
            case 2:
                this.screen.getViewModel().proceed();
                return Unit.INSTANCE;
            case 3:
                CriteriaFragment criteriaFragment = this.screen;
                if (criteriaFragment.navigator != null) {
                    return GeometryUtils.closeHandlerFor(criteriaFragment);
                }
                // Reached only when navigator is unset; the thrown message names
                // closeHandlerProvider.
                Intrinsics.throwUninitializedPropertyAccessException("closeHandlerProvider");
                throw null;
            case 4:
                return Collections2.wrap((ScreenState) this.screen.optionItems.getValue());
            default:
                // Whatever requireActivity() returns must be both a CriteriaHost and a MainActivity, or this
                // throws ClassCastException.
                return new MainActivityWrapper((MainActivity) (CriteriaHost) this.screen.requireActivity());
        }
    }
}
