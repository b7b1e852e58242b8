/*
 * Bind-view and observer callbacks for the option-scores screen, a Function1 whose kind selects
 * the branch. Kinds 0 and 2 attach ClickHandler listeners of kinds 1 and 0, and kind 1 sets up the
 * scored list. Kind 3 renders the score UI model into the bottom bar, the toolbar and the list,
 * and kind 4 applies help content. Any other kind navigates to a destination through the activity
 * presenter. The late-initialized scoredOptionsAdapter must be assigned before kinds 1 and 3 run.
 */
package app.help.wizard;


import support.DestinationRoute;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.MainActivityPresenter;
import app.presentation.OptionScoreUiModel;

import com.rendator.bestchoicemaker.ui.design.widget.Toolbar;
import com.rendator.bestchoicemaker.ui.help.widget.HelpTextView;

import criteria.OptionsAdapter;

import destinations.Destination;

import dialogs.DestinationRoutes;

import app.common.TextBinding;

import helpcontent.HelpContent;

import recycler.BaseListAdapter;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBinder implements Function1 {
    public final int kind;
    public final OptionScoresFragment screen;

    public ViewBinder(OptionScoresFragment optionScoresFragment, int kind) {
        this.kind = kind;
        this.screen = optionScoresFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OptionScoresFragment optionScoresFragment = this.screen;
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "$this$bindView");
                // A ClickHandler of kind 1 sends an event through the screen's view model when
                // clicked.
                view.setOnClickListener(new ClickHandler(optionScoresFragment, 1));
                return Unit.INSTANCE;
            case 1:
                RecyclerView recyclerView = (RecyclerView) obj;
                Intrinsics.checkNotNullParameter(recyclerView, "$this$bindView");
                ViewCompat.setNestedScrollingEnabled(recyclerView, false);
                OptionsAdapter optionsAdapter = optionScoresFragment.scoredOptionsAdapter;
                if (optionsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scoredCriteriaAdapter");
                    throw null;
                }
                recyclerView.setAdapter(optionsAdapter);
                // requireContext() throws IllegalStateException when the fragment is not attached
                // to a context, so this binding must run while the fragment is attached.
                optionScoresFragment.requireContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(optionScoresFragment.requireContext()));
                return Unit.INSTANCE;
            case 2:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "$this$bindView");
                view2.setOnClickListener(new ClickHandler(optionScoresFragment, 0));
                // The view is marked activated once at bind time; ClickHandler does not read this
                // flag.
                view2.setActivated(true);
                return Unit.INSTANCE;
            case 3:
                OptionScoreUiModel optionScoreUiModel = (OptionScoreUiModel) obj;
                // The texts are updated before the list, so if scoredOptionsAdapter is unset the
                // subtitle and title still change before the exception is thrown.
                TextBinding.applyText((TextView) optionScoresFragment.bottomBar.getValue(), optionScoreUiModel.subtitle, true);
                ((Toolbar) optionScoresFragment.toolbar.getValue()).setTitle(optionScoreUiModel.title);
                BaseListAdapter scoredAdapter = optionScoresFragment.scoredOptionsAdapter;
                if (scoredAdapter != null) {
                    scoredAdapter.submitItems(optionScoreUiModel.criteria);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("scoredCriteriaAdapter");
                throw null;
            case 4:
                ((HelpContent) obj).applyTo((HelpTextView) optionScoresFragment.contentView.getValue());
                return Unit.INSTANCE;
            default:
                Destination destination = (Destination) obj;
                // activityHolder.getValue() must yield a MainActivityPresenter, or the cast throws
                // ClassCastException.
                MainActivityPresenter mainActivityPresenter = (MainActivityPresenter) optionScoresFragment.activityHolder.getValue();
                // Only checks that stepRouter is set. The mapping itself goes through the static
                // DestinationRoutes.mapDestination.
                if (optionScoresFragment.stepRouter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("destinationMapper");
                    throw null;
                }
                // checkNotNull throws NullPointerException for a null destination before any route
                // is mapped.
                Intrinsics.checkNotNull(destination);
                DestinationRoute navigation = DestinationRoutes.mapDestination(destination);
                mainActivityPresenter.getClass();
                navigation.navigate(mainActivityPresenter.activity);
                return Unit.INSTANCE;
        }
    }
}
