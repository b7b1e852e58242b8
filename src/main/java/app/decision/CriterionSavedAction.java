/*
 * A no-argument callback run after a criterion is saved; kind decides whether it moves the editor
 * on or starts a new criterion with no name.
 */
package app.decision;

import events.LiveEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What follows a saved criterion: kind 0 fires the editor's next event; any other kind adds a criterion
 * with an empty name.
 */
public final class CriterionSavedAction implements Function0 {
    public final int kind;
    public final CriteriaEditorViewModel viewModel;

    public CriterionSavedAction(CriteriaEditorViewModel criteriaEditorViewModel, int kind) {
        this.kind = kind;
        this.viewModel = criteriaEditorViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind other than 0, for example 1, takes the default branch.
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // Only fires the editor's one-shot next event; observers of that event act on it.
                LiveEvents.trigger(this.viewModel.nextEvent);
                return unit;
            default:
                // An empty name is never valid, so the reload that follows leaves the name-valid
                // flag false.
                this.viewModel.reloadCriteria("");
                return Unit.INSTANCE;
        }
    }
}
