package app.decision;

import androidx.lifecycle.MutableLiveData;

import app.typeface.TypefaceProvider;

import app.decision.domain.DecisionDraftHandler;
import app.decision.domain.DecisionQueryHandler;

import app.coroutine.ContinuationContext;

import app.view.util.ViewUtils;

/**
 * Holds the criteria shown while scoring. criteriaState starts with no value and is filled by
 * WizardActionDispatcher kind 0.
 */
public final class CriteriaScoresViewModel extends ToggleBase {
    public final ViewUtils criterionMapper;
    public final DecisionQueryHandler criteriaRepository;
    public final MutableLiveData criteriaState;
    public final DecisionDraftHandler decisionRepository;
    public String optionId;
    public final MutableLiveData restoredState;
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
        this.restoredState = (MutableLiveData) savedState.liveData;
        this.criteriaState = new MutableLiveData();
    }
}
