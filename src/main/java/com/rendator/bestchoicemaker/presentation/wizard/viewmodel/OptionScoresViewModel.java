/*
 * Holds the option scoring step's resources, use cases, sound feedback and arguments, and exposes
 * a single score holder under two field names.
 */
package com.rendator.bestchoicemaker.presentation.wizard.viewmodel;

import android.content.res.Resources;

import androidx.fragment.app.g_2;
import androidx.lifecycle.MutableLiveData;

import executor.UseCaseExecutor;

import feedback.SoundFeedback;

import usecase.UseCase;

import wizardstep.WizardStepViewModel;

public final class OptionScoresViewModel extends WizardStepViewModel {
    public final Resources resources;
    public final UseCaseExecutor scope;
    public final UseCase decisionUseCase;
    public final UseCase optionUseCase;
    public final SoundFeedback feedback;
    public final g_2 arguments;
    public final MutableLiveData optionsLive;
    public final MutableLiveData scoreLive;
    public final MutableLiveData scores;
    public String name;
    /**
     * index is an int and starts at 0; name starts null.
     */
    public int index;

    public OptionScoresViewModel(Resources resources, UseCaseExecutor scope, UseCase decisionUseCase, UseCase optionUseCase, SoundFeedback feedback, g_2 arguments) {
        super(scope);
        this.resources = resources;
        this.scope = scope;
        this.decisionUseCase = decisionUseCase;
        this.optionUseCase = optionUseCase;
        this.feedback = feedback;
        this.arguments = arguments;
        // The arguments' field f is cast without a check: a value of another type throws
        // ClassCastException, while null passes through.
        this.optionsLive = (MutableLiveData) this.arguments.f;
        this.scoreLive = new MutableLiveData();
        this.scores = this.scoreLive;
    }
}
