/*
 * Holds the state of an option-scores step: the decision id and the option index, kept in the
 * plain fields text and count behind named accessors, plus the step presenter's help-tip LiveData
 * and a LiveData for the option's score. Use cases run through executor, as in the other wizard
 * view models.
 */
package app.decision;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import app.decision.domain.DecisionQueryHandler;

import app.coroutine.ContinuationContext;

import app.wizard.WizardStepPresenter;

import mapper.OptionScoreMapper;

/**
 * View model for option text and count, using resources and a label formatter. helpTipLiveData is
 * the stepPresenter's own state object, not a copy. text starts null and count at 0 until set.
 */
public final class OptionScoresViewModel extends ToggleBase {

    public final Resources resources;

    public final ContinuationContext executor;

    public final DecisionQueryHandler saveScore;

    public final DecisionQueryHandler fetchOptions;

    public final OptionScoreMapper optionScoreMapper;

    public final WizardStepPresenter stepPresenter;

    public final MutableLiveData helpTipLiveData;

    public final MutableLiveData optionScoreLiveData;

    public String text;

    public int count;

    /** The screen's decisionId is text. */
    public final String getDecisionId() {
        // The decision id and text are one value, since the accessors only read and write text:
        // setDecisionId("7") makes text "7".
        return text;
    }

    public final void setDecisionId(String decisionId) {
        this.text = decisionId;
    }

    /** The screen's optionIndex is count (the option WizardActionDispatcher 2 shows). */
    public final int getOptionIndex() {
        // In the same way, the option index is just count, so it reads 0 until setOptionIndex
        // runs.
        return count;
    }

    public final void setOptionIndex(int optionIndex) {
        this.count = optionIndex;
    }

    public OptionScoresViewModel(Resources resources, ContinuationContext executor, DecisionQueryHandler saveScore, DecisionQueryHandler fetchOptions, OptionScoreMapper optionScoreMapper, WizardStepPresenter stepPresenter) {
        // The executor goes both to the superclass and into the field.
        super(executor);
        this.resources = resources;
        this.executor = executor;
        this.saveScore = saveScore;
        this.fetchOptions = fetchOptions;
        this.optionScoreMapper = optionScoreMapper;
        this.stepPresenter = stepPresenter;
        // The cast requires the presenter's liveData to be a MutableLiveData.
        this.helpTipLiveData = (MutableLiveData) stepPresenter.liveData;
        this.optionScoreLiveData = new MutableLiveData();
    }
}
