package app.decision3;

/**
 * Wraps the fragment so it can be stored in the app bar's listener list.
 */
public final class FragmentRef {
    public final DecisionFragment fragment;

    public FragmentRef(DecisionFragment decisionFragment) {
        this.fragment = decisionFragment;
    }
}
