package app.decision;

import androidx.lifecycle.MutableLiveData;

import app.wizard.WizardStepPresenter;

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
    public final WizardStepPresenter savedState;
    public final ContinuationContext store;

    public CriteriaScoresViewModel(ContinuationContext store, DecisionDraftHandler decisionRepository, DecisionQueryHandler criteriaRepository, ViewUtils criterionMapper, WizardStepPresenter savedState) {
        super(store);
        this.store = store;
        this.decisionRepository = decisionRepository;
        this.criteriaRepository = criteriaRepository;
        this.criterionMapper = criterionMapper;
        this.savedState = savedState;
        // restoredState is the holder exposed by savedState, not a new one.
        this.restoredState = (MutableLiveData) savedState.liveData;
        this.criteriaState = new MutableLiveData();
        this.prevTitle = this.restoredState;
        this.option = this.criteriaState;
        this.sectionTracker = savedState;
        this.useCaseExecutor = store;
        this.loadUseCase = criteriaRepository;
        this.navigator = new StepNavigator(this);
    }

    /** The priorities screen's names: prevTitle (the help tip), option (the rows), decisionId, sectionTracker, useCaseExecutor and loadUseCase (load the criteria), navigator (back). */
    public final MutableLiveData prevTitle;
    public final MutableLiveData option;
    public String decisionId;
    public final WizardStepPresenter sectionTracker;
    public final ContinuationContext useCaseExecutor;
    public final DecisionQueryHandler loadUseCase;
    public final StepNavigator navigator;

    /** A wizard step's back, as its back button asks for it: a reset, which the screen performs. */
    public static final class StepNavigator {
        public final ToggleBase viewModel;

        public StepNavigator(ToggleBase viewModel) {
            this.viewModel = viewModel;
        }

        public void goBack() {
            viewModel.navigateBack();
        }
    }
}
