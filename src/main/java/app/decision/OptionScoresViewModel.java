package app.decision;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import app.decision.domain.DecisionQueryHandler;

import app.coroutine.ContinuationContext;

import app.wizard.WizardStepPresenter;

import mapper.OptionScoreMapper;

/**
 * View model for option text and count, using resources and a label formatter. settingsState is
 * the settings provider's own state object, not a copy. text starts null and count at 0 until set.
 */
public final class OptionScoresViewModel extends ToggleBase {

    public final Resources resources;

    public final ContinuationContext repository;

    public final DecisionQueryHandler loadOptions;

    public final DecisionQueryHandler saveOptions;

    public final OptionScoreMapper optionScoreMapper;

    public final WizardStepPresenter settings;

    public final MutableLiveData settingsState;

    public final MutableLiveData resultLiveData;

    public String text;

    public int count;

    /** The option-scores screen's names: moreLiveData (the option's model), titleLiveData (the help tip), sectionTracker, useCaseExecutor and loadUseCase (load the options). */
    public final MutableLiveData moreLiveData;
    public final MutableLiveData titleLiveData;
    public final WizardStepPresenter sectionTracker;
    public final ContinuationContext useCaseExecutor;
    public final DecisionQueryHandler loadUseCase;

    /** The screen's decisionId is text. */
    public final String getDecisionId() {
        return text;
    }

    public final void setDecisionId(String decisionId) {
        this.text = decisionId;
    }

    /** The screen's optionIndex is count (the option WizardActionDispatcher 2 shows). */
    public final int getOptionIndex() {
        return count;
    }

    public final void setOptionIndex(int optionIndex) {
        this.count = optionIndex;
    }

    public OptionScoresViewModel(Resources resources, ContinuationContext repository, DecisionQueryHandler loadOptions, DecisionQueryHandler saveOptions, OptionScoreMapper optionScoreMapper, WizardStepPresenter settings) {
        super(repository);
        this.resources = resources;
        this.repository = repository;
        this.loadOptions = loadOptions;
        this.saveOptions = saveOptions;
        this.optionScoreMapper = optionScoreMapper;
        this.settings = settings;
        this.settingsState = (MutableLiveData) settings.liveData;
        this.resultLiveData = new MutableLiveData();
        this.moreLiveData = this.resultLiveData;
        this.titleLiveData = this.settingsState;
        this.sectionTracker = settings;
        this.useCaseExecutor = repository;
        this.loadUseCase = saveOptions;
    }
}
