/*
 * Route to the wizard's criteria step. navigate creates a new CriteriaFragment and gives it the
 * decision id under "decisionId". It shows the fragment through showFragment with the default
 * animation, with no back-stack name. Equality and hashing depend only on the decision id.
 */
package app.wizard.navigation;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import android.os.Bundle;

import app.help.wizard.CriteriaFragment;
import app.navigation.FragmentRoute;

public final class WizardCriteriaAction extends FragmentRoute {

    public final String decisionId;

    /**
     * No null check is done here, unlike WizardOptionsAction, but hashCode later calls
     * decisionId.hashCode, so hashing needs a non-null id.
     */
    public WizardCriteriaAction(String decisionId) {
        this.decisionId = decisionId;
    }

    @Override
    public final void navigate(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        Fragment criteriaFragment = FragmentRoute.createFragment(
                activity,
                CriteriaFragment.class
        );

        Bundle bundle = new Bundle();
        // putString accepts a null value, so a null id reaches the fragment as a missing string.
        bundle.putString("decisionId", decisionId);
        criteriaFragment.setArguments(bundle);

        FragmentRoute.showFragment(
                criteriaFragment,
                activity,
                FragmentRoute.defaultAnimation()
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WizardCriteriaAction)) return false;
        WizardCriteriaAction other = (WizardCriteriaAction) obj;
        // areEqual is null-safe, so equals itself works with null ids.
        if (!Intrinsics.areEqual(this.decisionId, other.decisionId)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when decisionId is null.
        return this.decisionId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WizardCriteria(decisionId=");
        sb.append(this.decisionId);
        sb.append(")");
        return sb.toString();
    }
}
