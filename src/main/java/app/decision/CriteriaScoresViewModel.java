package app.decision;

import androidx.lifecycle.z_2;

import common.TypefaceProvider;

import app.decision.domain.DecisionDraftHandler;
import app.decision.domain.DecisionQueryHandler;

import execution.ContinuationContext;

import app.view.util.ViewUtils;

/**
 * Holds the criteria shown while scoring. criteriaState starts with no value and is filled by
 * WizardActionDispatcher kind 0.
 */
public final class CriteriaScoresViewModel extends ToggleBase {
    public final ViewUtils criterionMapper;
    public final DecisionQueryHandler criteriaRepository;
    public final z_2 criteriaState;
    public final DecisionDraftHandler decisionRepository;
    public String optionId;
    public final z_2 restoredState;
    public final TypefaceProvider savedState;
    public final ContinuationContext store;

    public CriteriaScoresViewModel(ContinuationContext store, DecisionDraftHandler decisionRepository, DecisionQueryHandler criteriaRepository, ViewUtils criterionMapper, TypefaceProvider savedState) {
        super(store);
        this.store = store;
        this.decisionRepository = decisionRepository;
        this.criteriaRepository = criteriaRepository;
        this.criterionMapper = criterionMapper;
        this.savedState = savedState;
        // restoredState is the holder exposed by savedState, not a new one.
        this.restoredState = (z_2) savedState.liveData;
        this.criteriaState = new z_2();
    }
}
