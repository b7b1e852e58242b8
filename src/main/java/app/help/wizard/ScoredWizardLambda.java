/*
 * Bundles five callbacks for CriteriaScoresFragment into one Function1, with kind choosing which
 * one runs. They apply help text to the title field, navigate to a destination through
 * FragmentRouter, wire the back and next buttons, and set up the scored-criteria list. Every
 * branch returns Unit.INSTANCE, and the button branches hand clicks on to WizardButtonListener.
 */
package app.help.wizard;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.destination.Destination;
import app.dialog.FragmentRouter;
import app.help.text.HelpTextModel;
import app.main.MainActivityRef;
import criteria.OptionsAdapter;

import com.rendator.bestchoicemaker.ui.help.widget.HelpTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScoredWizardLambda implements Function1 {
    public final int kind;
    public final CriteriaScoresFragment fragment;

    public ScoredWizardLambda(CriteriaScoresFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CriteriaScoresFragment criteriaScoresFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ((HelpTextModel) obj).applyTo((HelpTextView) criteriaScoresFragment.titleField$delegate.getValue());
                return Unit.INSTANCE;
            case 1:
                Destination navOptions = (Destination) obj;
                MainActivityRef mainActivityRef = (MainActivityRef) criteriaScoresFragment.activityHolder$delegate.getValue();
                // stepRouter is only checked for presence. The mapping itself goes through
                // the static FragmentRouter.map.
                if (criteriaScoresFragment.stepRouter == null) {
                    // The error names "destinationMapper", not stepRouter, so the stack trace
                    // shows that name when injection has not run.
                    Intrinsics.throwUninitializedPropertyAccessException("destinationMapper");
                    throw null;
                }
                Intrinsics.checkNotNull(navOptions);
                // The destination is mapped to a navigation action, which is run against the
                // activity held by the activity holder.
                FragmentRouter.map(navOptions).navigate(mainActivityRef.activity);
                return Unit.INSTANCE;
            case 2:
                View bindView = (View) obj;
                Intrinsics.checkNotNullParameter(bindView, "$this$bindView");
                // Kind 2 wires the back button, because WizardButtonListener kind 1 calls the view
                // model navigator's goBack.
                bindView.setOnClickListener(new WizardButtonListener(criteriaScoresFragment, 1));
                return Unit.INSTANCE;
            case 3:
                RecyclerView bindView2 = (RecyclerView) obj;
                Intrinsics.checkNotNullParameter(bindView2, "$this$bindView");
                // Nested scrolling is turned off so the list does not scroll on its own inside its
                // scrolling parent.
                ViewCompat.setNestedScrollingEnabled(bindView2, false);
                OptionsAdapter optionsAdapter = criteriaScoresFragment.scoredCriteriaAdapter;
                if (optionsAdapter == null) {
                    // Thrown when the adapter was never injected, which happens when
                    // DecisionFragmentBase.inject has not run.
                    Intrinsics.throwUninitializedPropertyAccessException("scoredCriteriaAdapter");
                    throw null;
                }
                bindView2.setAdapter(optionsAdapter);
                // requireContext() runs between attaching the adapter and setting the layout manager.
                criteriaScoresFragment.requireContext();
                bindView2.setLayoutManager(new LinearLayoutManager(criteriaScoresFragment.requireContext()));
                return Unit.INSTANCE;
            // Every kind other than 0 to 3 lands here. It wires the next button through
            // WizardButtonListener kind 0 and marks the button activated.
            default:
                View bindView3 = (View) obj;
                Intrinsics.checkNotNullParameter(bindView3, "$this$bindView");
                bindView3.setOnClickListener(new WizardButtonListener(criteriaScoresFragment, 0));
                bindView3.setActivated(true);
                return Unit.INSTANCE;
        }
    }
}
