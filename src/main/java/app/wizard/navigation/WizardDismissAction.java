package app.wizard.navigation;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

import app.navigation.FragmentRoute;

import androidx.fragment.app.FragmentManager;

public final class WizardDismissAction extends FragmentRoute {
    public static final WizardDismissAction instance = new WizardDismissAction();

    @Override
    public final void navigate(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        FragmentManager manager = FragmentRoute.getFragmentManager(activity);
        // Pops the "wizardStart" entry and all above it, the first target ResultsDismissAction
        // tries. There is no fallback here if that entry is absent.
        manager.popBackStackImmediate("wizardStart", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WizardDismissAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1429536391;
    }

    @Override
    public final String toString() {
        return "WizardDismiss";
    }
}
