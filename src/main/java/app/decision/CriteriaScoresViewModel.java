package app.decision;

import androidx.lifecycle.MutableLiveData;

import app.wizard.WizardStepPresenter;

import app.decision.domain.DecisionDraftHandler;
import app.decision.domain.DecisionQueryHandler;

import app.coroutine.ContinuationContext;

import app.view.util.ViewUtils;

/**
 * Holds the criteria shown while scoring. criteriaLiveData starts with no value and is filled by
 * WizardActionDispatcher kind 0.
 */
public final class CriteriaScoresViewModel extends ToggleBase {
    public final ViewUtils criterionMapper;
    public final DecisionQueryHandler fetchCriteria;
    public final MutableLiveData criteriaLiveData;
    public final DecisionDraftHandler saveScore;
    public String optionId;
    public final MutableLiveData helpTipLiveData;
    public final WizardStepPresenter stepPresenter;
    public final ContinuationContext executor;

    public CriteriaScoresViewModel(ContinuationContext executor, DecisionDraftHandler saveScore, DecisionQueryHandler fetchCriteria, ViewUtils criterionMapper, WizardStepPresenter stepPresenter) {
        super(executor);
        this.executor = executor;
        this.saveScore = saveScore;
        this.fetchCriteria = fetchCriteria;
        this.criterionMapper = criterionMapper;
        this.stepPresenter = stepPresenter;
        // helpTipLiveData is the holder exposed by stepPresenter, not a new one.
        this.helpTipLiveData = (MutableLiveData) stepPresenter.liveData;
        this.criteriaLiveData = new MutableLiveData();
        this.navigator = new StepNavigator(this);
    }

    /** The priorities screen's decision, and its back (navigator). */
    public String decisionId;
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
