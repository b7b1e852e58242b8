/*
 * Route that starts the wizard by opening DecisionEditFragment. It is shown through
 * showFragmentWithBackStack under the name "wizardStart" with the pop-up-over transition. That is
 * the entry DecisionResultsAction and ResultsDismissAction pop inclusively, along with all wizard
 * steps above it. The decision id may be null.
 */
package app.wizard.navigation;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import android.os.Bundle;

import app.help.wizard.DecisionEditFragment;
import app.navigation.FragmentRoute;

public final class WizardNewDecisionAction extends FragmentRoute {

    public final String decisionId;

    /**
     * No null check, and hashCode handles null, so a null id is an accepted input here.
     */
    public WizardNewDecisionAction(String decisionId) {
        this.decisionId = decisionId;
    }

    @Override
    public final void navigate(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        Fragment decisionEditFragment = FragmentRoute.createFragment(
                activity,
                DecisionEditFragment.class
        );

        Bundle bundle = new Bundle();
        // putString stores a null id as a null value under "decisionId".
        bundle.putString("decisionId", decisionId);
        decisionEditFragment.setArguments(bundle);

        // Using "wizardStart" as the entry name marks the bottom of the wizard on the back stack,
        // so one inclusive pop of that name removes every wizard step.
        FragmentRoute.showFragmentWithBackStack(
                decisionEditFragment,
                activity,
                "wizardStart",
                PopUpOverTransition.instance
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WizardNewDecisionAction)) return false;

        WizardNewDecisionAction other = (WizardNewDecisionAction) obj;

        if (!Intrinsics.areEqual(this.decisionId, other.decisionId)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String decisionId = this.decisionId;
        // A null id hashes to 0, so two actions with null ids are equal and share a hash.
        return (decisionId == null) ? 0 : decisionId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WizardNewDecision(decisionId=");
        sb.append(this.decisionId);
        sb.append(")");
        return sb.toString();
    }
}
