/*
 * Route to the wizard's criteria priorities step. navigate creates a new CriteriaScoresFragment
 * and passes it the decision id under "decisionId". It shows the fragment with showFragment and
 * the default animation, without a back-stack name. Equality and hashing use only the decision id.
 */
package app.wizard.navigation;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import android.os.Bundle;

import app.help.wizard.CriteriaScoresFragment;
import app.navigation.FragmentRoute;

public final class WizardCriteriaPrioritiesAction extends FragmentRoute {

    public final String decisionId;

    /**
     * No null check here, yet hashCode dereferences the id, so hashing requires a non-null
     * decisionId.
     */
    public WizardCriteriaPrioritiesAction(String decisionId) {
        this.decisionId = decisionId;
    }

    @Override
    public final void navigate(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        Fragment criteriaScoresFragment = FragmentRoute.createFragment(
                activity,
                CriteriaScoresFragment.class
        );

        Bundle bundle = new Bundle();
        // The same argument key as the other wizard steps; a null id is stored as a null string.
        bundle.putString("decisionId", decisionId);
        criteriaScoresFragment.setArguments(bundle);

        FragmentRoute.showFragment(
                criteriaScoresFragment,
                activity,
                FragmentRoute.defaultAnimation()
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WizardCriteriaPrioritiesAction)) return false;

        WizardCriteriaPrioritiesAction other = (WizardCriteriaPrioritiesAction)obj;
        // areEqual compares null-safely, so equals works even when both ids are null.
        if (!Intrinsics.areEqual(this.decisionId, other.decisionId)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException for a null decisionId.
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
