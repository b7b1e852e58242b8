/*
 * Gives access to two ViewSwitchers in a DecisionFragment's view, looked up by id each time they
 * are asked for. It also stores one int as both viewType and kind. Both constructor branches do
 * the same thing, so that int affects nothing else here.
 */
package app.ui.list;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;

import com.rendator.bestchoicemaker.R;
import app.wizard.navigation.DecisionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ViewSwitcherHolder {

    public final int viewType;
    public final int kind;

    public final DecisionFragment viewHolder;

    public ViewSwitcher getPrimarySwitcher() {
        // requireView throws while the fragment has no view, so switchers can only be fetched
        // while its view exists.
        View view = ((Fragment) viewHolder).requireView().findViewById(R.id.switcher_list);

        // findViewById returns null for an absent id; this check then throws instead of letting a
        // null pass through the cast.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");

        return (ViewSwitcher)view;
    }

    public ViewSwitcher getSecondarySwitcher() {
        View view = ((Fragment) viewHolder).requireView().findViewById(R.id.fl_wrapper_result);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        return (ViewSwitcher)view;
    }

    public ViewSwitcherHolder(DecisionFragment viewHolder, int viewType) {
        super();
        this.viewType = viewType;
        this.kind = viewType;
        switch (viewType) {

            case 1:
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                this.viewHolder = viewHolder;
                return;
            default:
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                this.viewHolder = viewHolder;
                return;

            }
        }

    /** ContentStateController's names: the kind (0 the home list, else the results) and the switchers. */
    public final ViewSwitcher primarySwitcher() {
        return getPrimarySwitcher();
    }

    public final ViewSwitcher secondarySwitcher() {
        return getSecondarySwitcher();
    }
}
