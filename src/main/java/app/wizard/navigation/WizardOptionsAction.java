/*
 * Route to the wizard's options step. navigate creates an OptionsFragment, passes the decision id
 * under "decisionId" and shows it with showFragment and the default animation. Equality and
 * hashing use only the id.
 */
package app.wizard.navigation;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import android.os.Bundle;

import app.help.wizard.OptionsFragment;
import app.navigation.FragmentRoute;

public final class WizardOptionsAction extends FragmentRoute {
    public final String decisionId;

    public WizardOptionsAction(String decisionId) {
        super();
        // Rejecting null here is what keeps hashCode, which calls decisionId.hashCode, from
        // throwing.
        Intrinsics.checkNotNullParameter(decisionId, "decisionId");
        this.decisionId = decisionId;
    }

    @Override
    public final void navigate(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        Fragment optionsFragment = FragmentRoute.createFragment(
                activity,
                OptionsFragment.class
        );

        // Checks the id again before building the arguments; it cannot be null after the
        // constructor check.
        Intrinsics.checkNotNullParameter(decisionId, "decisionId");
        Bundle bundle = new Bundle();
        bundle.putString("decisionId", decisionId);
        optionsFragment.setArguments(bundle);

        FragmentRoute.showFragment(
                optionsFragment,
                activity,
                FragmentRoute.defaultAnimation()
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WizardOptionsAction)) return false;

        WizardOptionsAction other = (WizardOptionsAction)obj;

        // areEqual is null-safe, though the constructor already rules out null ids.
        if (!Intrinsics.areEqual(this.decisionId, other.decisionId)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The id is never null after construction, so this call cannot throw.
        return this.decisionId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WizardOptions(decisionId=");
        sb.append(this.decisionId);
        sb.append(")");
        return sb.toString();
    }
}
