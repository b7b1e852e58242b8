package app.wizard.navigation;

import app.main.DecisionListFragment;
import app.navigation.ParcelWriter;

import h0.N_2;

public final class HomeAction extends ParcelWriter {
    /**
     * Stateless singleton: equals matches by type and hashCode is a constant, so any two instances
     * are equal.
     */
    public static final HomeAction instance = new HomeAction();

    @Override
    public final void navigate(g.l_2 activity) {
        J5.k_2.e(activity, "activity");
        h0.w_2 fragment = ParcelWriter.createFragment(
                activity,
                DecisionListFragment.class
        );
        N_2 manager = ParcelWriter.getFragmentManager(activity);
        // No back-stack name is given to this transaction, so it cannot be popped by name.
        h0.a_2 transaction = new h0.a_2(manager);
        transaction.e(2131296389, fragment, null, 2);
        transaction.d(false, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 28220613;
    }

    @Override
    public final String toString() {
        return "Home";
    }
}
