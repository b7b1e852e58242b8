package app.wizard.navigation;

import app.navigation.ParcelWriter;

import h0.N_2;

public final class WizardDismissAction extends ParcelWriter {
    public static final WizardDismissAction instance = new WizardDismissAction();

    @Override
    public final void navigate(g.l_2 activity) {
        J5.k_2.e(activity, "activity");
        N_2 manager = ParcelWriter.getFragmentManager(activity);
        // Pops to the "wizardStart" entry with flag 1, the first target ResultsDismissAction
        // tries. There is no fallback here if that entry is absent.
        manager.R(-1, 1, "wizardStart");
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
