package app.results;

/**
 * Wraps the fragment so it can be stored in the app bar's listener list.
 */
public final class FragmentRef implements com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener {
    public final DecisionFragment fragment;

    public FragmentRef(DecisionFragment decisionFragment) {
        this.fragment = decisionFragment;
    }

    /** As the app bar scrolls away, the decision title under the toolbar fades out with it. */
    @Override
    public void onOffsetChanged(com.google.android.material.appbar.AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        fragment.subtitleView.getValue().setAlpha(range == 0 ? 1f : 1f + verticalOffset / (float) range);
    }
}
