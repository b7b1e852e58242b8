/*
 * Lazy providers for CriteriaScoresFragment, with kind choosing what invoke builds. They supply a
 * close handler, a one-element list holding the fragment's view-model owner, and a reference to
 * the hosting MainActivity.
 */
package app.help.wizard;

import com.rendator.bestchoicemaker.ui.main.MainActivity;

import app.geometry.GeometryUtils;
import app.main.MainActivityRef;
import app.owner.ViewModelOwner;
import app.store.SingletonLists;

import kotlin.jvm.functions.Function0;

public final class WizardProvider implements Function0 {
    public final int kind;
    public final CriteriaScoresFragment fragment;

    public WizardProvider(CriteriaScoresFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CriteriaScoresFragment criteriaScoresFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The provider field is only checked for presence. The handler comes from the
                // static GeometryUtils.createCloseHandler.
                if (criteriaScoresFragment.closeHandlerProvider != null) {
                    return GeometryUtils.createCloseHandler(criteriaScoresFragment);
                }
                // Reached when inject has not yet set closeHandlerProvider.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("closeHandlerProvider");
                throw null;
            case 1:
                // Wraps the single ViewModelOwner from its delegate in a list.
                return SingletonLists.listOf((ViewModelOwner) criteriaScoresFragment.viewModelOwner$delegate.getValue());
            default:
                // The host returned by requireActivity() must be a MainActivity, or the cast fails.
                return new MainActivityRef((MainActivity) criteriaScoresFragment.requireActivity());
        }
    }
}
