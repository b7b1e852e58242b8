package app.decision;

import events.LiveEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 fires the editor's error event. Any other kind adds a criterion with an empty name.
 */
public final class EditorFunction0 implements Function0 {
    public final int kind;
    public final CriteriaEditorViewModel viewModel;

    public EditorFunction0(CriteriaEditorViewModel criteriaEditorViewModel, int i) {
        this.kind = i;
        this.viewModel = criteriaEditorViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                LiveEvents.trigger(this.viewModel.errorEvent);
                return unit;
            default:
                // An empty name is never valid, so the reload that follows leaves the name-valid
                // flag false.
                this.viewModel.addCriterion("");
                return Unit.INSTANCE;
        }
    }
}
