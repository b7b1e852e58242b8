/*
 * Route to the wizard step that scores one option of a decision. navigate creates an
 * OptionScoresFragment and passes the decision id under "decisionId" and the option number under
 * "optionIndex". It shows the fragment with showFragment and the default animation. Equality and
 * hashing use both fields.
 */
package app.wizard.navigation;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import android.os.Bundle;

import app.help.wizard.OptionScoresFragment;
import app.navigation.FragmentRoute;

public final class WizardOptionScoreAction extends FragmentRoute {

    public final String decisionId;
    public final int optionNumber;

    /**
     * Neither value is checked; the option number is passed on as given, negative or not.
     */
    public WizardOptionScoreAction(String decisionId, int optionNumber) {
        this.decisionId = decisionId;
        this.optionNumber = optionNumber;
    }

    @Override
    public final void navigate(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        Fragment scoreFragment = FragmentRoute.createFragment(
                activity,
                OptionScoresFragment.class
        );

        Bundle bundle = new Bundle();
        bundle.putString("decisionId", decisionId);
        // The argument is keyed "optionIndex" although the field is optionNumber; the value is the
        // same int.
        bundle.putInt("optionIndex", optionNumber);
        scoreFragment.setArguments(bundle);

        FragmentRoute.showFragment(
                scoreFragment,
                activity,
                FragmentRoute.defaultAnimation()
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WizardOptionScoreAction)) return false;

        WizardOptionScoreAction other = (WizardOptionScoreAction) obj;

        if (!Intrinsics.areEqual(this.decisionId, other.decisionId)) return false;
        // Both fields must match. The same decision with a different option number counts as a
        // different route.
        if (this.optionNumber != other.optionNumber) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: decisionId "a" (hash 97) with option 2 gives 97 * 31 + 2 = 3009. Overflow wraps
        // silently, and a null id throws.
        return this.optionNumber + (this.decisionId.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WizardOptionScore(decisionId=");
        sb.append(this.decisionId);
        sb.append(", optionNumber=");
        sb.append(this.optionNumber);
        sb.append(")");
        return sb.toString();
    }
}
