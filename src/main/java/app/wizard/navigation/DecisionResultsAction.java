package app.wizard.navigation;

import android.os.Bundle;

import app.decision.DecisionFragment;
import app.navigation.ParcelWriter;

import h0.L_2;
import h0.N_2;

/**
 * Opens the results for one decision. Equality and hash depend on decisionId alone.
 */
public final class DecisionResultsAction extends ParcelWriter {
    public final String decisionId;

    public DecisionResultsAction(String decisionId) {
        J5.k_2.e(decisionId, "decisionId");
        this.decisionId = decisionId;
    }

    @Override
    public final void navigate(g.l_2 activity) {
        J5.k_2.e(activity, "activity");
        N_2 manager = ParcelWriter.getFragmentManager(activity);
        // Queues a pop back to the "wizardStart" entry before the results are shown, so the wizard
        // screens do not stay beneath them.
        manager.y(new L_2(manager, "wizardStart", -1, 1), false);
        h0.w_2 fragment = ParcelWriter.createFragment(
                activity,
                DecisionFragment.class
        );
        String str1 = this.decisionId;
        J5.k_2.e(str1, "decisionId");
        Bundle bundle = new Bundle();
        bundle.putString("decisionId", str1);
        // The fragment reads the id under the "decisionId" key. The constructor already rejects
        // null.
        fragment.m0(bundle);
        ParcelWriter.showFragment(
                fragment,
                activity,
                PopUpOverTransition.instance
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof DecisionResultsAction)) return false;
        if (!J5.k_2.a(this.decisionId, ((DecisionResultsAction) obj).decisionId)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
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
