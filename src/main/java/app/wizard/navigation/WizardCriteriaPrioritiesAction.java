package app.wizard.navigation;

import android.os.Bundle;

import app.help.wizard.CriteriaScoresFragment;
import app.navigation.ParcelWriter;

public final class WizardCriteriaPrioritiesAction extends ParcelWriter {

    public final String decisionId;

    /**
     * Null is not rejected here, but hashCode dereferences decisionId, so a non-null id is
     * required wherever the action is hashed.
     */
    public WizardCriteriaPrioritiesAction(String str) {
        this.decisionId = str;
    }

    @Override
    public final void navigate(g.l_2 activity) {
        J5.k_2.e(activity, "activity");

        h0.w_2 criteriaScoresFragment = ParcelWriter.createFragment(
                activity,
                CriteriaScoresFragment.class
        );

        String str1 = this.decisionId;
        Bundle bundle = new Bundle();
        bundle.putString("decisionId", str1);
        criteriaScoresFragment.m0(bundle);

        // Shown with the default animation and no back-stack name. The fragment reads the id under
        // the "decisionId" key.
        ParcelWriter.showFragment(
                criteriaScoresFragment,
                activity,
                ParcelWriter.defaultAnimation()
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WizardCriteriaPrioritiesAction)) return false;

        WizardCriteriaPrioritiesAction other = (WizardCriteriaPrioritiesAction)obj;
        if (!J5.k_2.a(this.decisionId, other.decisionId)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.decisionId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WizardCriteriaPriorities(decisionId=");
        sb.append(this.decisionId);
        sb.append(")");
        return sb.toString();
    }
}
