/*
 * Holds the criteria scoring step's use case, sound feedback and arguments, and exposes a single
 * score holder under two field names.
 */
package com.rendator.bestchoicemaker.presentation.wizard.viewmodel;

import androidx.fragment.app.g_2;
import androidx.lifecycle.MutableLiveData;

import executor.UseCaseExecutor;

import feedback.SoundFeedback;

import usecase.ActionUseCase;
import usecase.UseCase;

import wizardstep.WizardStepViewModel;

public final class CriteriaScoresViewModel extends WizardStepViewModel {
    public final UseCaseExecutor scope;
    public final ActionUseCase decisionUseCase;
    public final UseCase criteriaUseCase;
    public final SoundFeedback feedback;
    public final g_2 arguments;
    public final MutableLiveData scoreSource;
    public final MutableLiveData scoreLive;
    public final MutableLiveData scores;
    /**
     * name has no initial value and stays null until it is assigned.
     */
    public String name;

    public CriteriaScoresViewModel(UseCaseExecutor scope, ActionUseCase decisionUseCase, UseCase criteriaUseCase, SoundFeedback feedback, g_2 arguments) {
        super(scope);
        this.scope = scope;
        this.decisionUseCase = decisionUseCase;
        this.criteriaUseCase = criteriaUseCase;
        this.feedback = feedback;
        this.arguments = arguments;
        // The arguments' field f is cast without a check: a value of another type throws
        // ClassCastException, while null passes through.
        this.scoreSource = (MutableLiveData) arguments.f;
        this.scoreLive = new MutableLiveData();
        // scores and scoreLive are one object.
        this.scores = this.scoreLive;
    }
}
