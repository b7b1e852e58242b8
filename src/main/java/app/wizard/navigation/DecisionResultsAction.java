/*
 * Route to the results screen of one decision. navigate first queues a pop of the wizard's
 * "wizardStart" entry and everything above it. It then creates DecisionFragment with the decision
 * id as its argument and shows it with the pop-up-over transition. Equality and hashing depend
 * only on the decision id.
 */
package app.wizard.navigation;

import android.os.Bundle;

import app.results.DecisionFragment;
import app.navigation.FragmentRoute;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public final class DecisionResultsAction extends FragmentRoute {
    public final String decisionId;

    public DecisionResultsAction(String decisionId) {
        // Rejects a null id at construction, which is what lets hashCode call decisionId.hashCode
        // without a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decisionId, "decisionId");
        this.decisionId = decisionId;
    }

    @Override
    public final void navigate(AppCompatActivity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        FragmentManager manager = FragmentRoute.getFragmentManager(activity);
        // popBackStack is asynchronous and only queues the pop. With no "wizardStart" entry
        // nothing is popped, and the results fragment is still shown.
        manager.popBackStack("wizardStart", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        androidx.fragment.app.Fragment fragment = FragmentRoute.createFragment(
                activity,
                DecisionFragment.class
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decisionId, "decisionId");
        Bundle bundle = new Bundle();
        // The id is passed under the key "decisionId", the same key the other wizard routes use.
        bundle.putString("decisionId", decisionId);
        fragment.setArguments(bundle);
        FragmentRoute.showFragment(
                fragment,
                activity,
                PopUpOverTransition.instance
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof DecisionResultsAction)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.decisionId, ((DecisionResultsAction) obj).decisionId)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only decisionId.
        return this.decisionId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DecisionResults(decisionId=");
        sb.append(this.decisionId);
        sb.append(")");
        return sb.toString();
    }
}
