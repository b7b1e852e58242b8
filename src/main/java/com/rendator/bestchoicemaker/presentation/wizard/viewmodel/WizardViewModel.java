/*
 * Ends the wizard. onFinish may remove the decision on error and then posts an exit event, which
 * observers of finish receive because finish and _finish are one object.
 */
package com.rendator.bestchoicemaker.presentation.wizard.viewmodel;

import base.BaseViewModel;
import base.LiveEvent;

import executor.UseCaseExecutor;

import navigation.ExitEvent;
import navigation.NavigationEvent;

import noop.IgnoringCallback;

import usecase.UseCase;

public final class WizardViewModel extends BaseViewModel {
    public final UseCaseExecutor scope;
    public final UseCase decisionUseCase;
    public final UseCase saveUseCase;
    public final UseCase deleteUseCase;
    public final UseCase fetchUseCase;
    public final LiveEvent _finish;
    public final LiveEvent finish;

    public WizardViewModel(UseCaseExecutor scope, UseCase decisionUseCase, UseCase saveUseCase, UseCase deleteUseCase, UseCase fetchUseCase) {
        super(scope);
        this.scope = scope;
        this.decisionUseCase = decisionUseCase;
        this.saveUseCase = saveUseCase;
        this.deleteUseCase = deleteUseCase;
        this.fetchUseCase = fetchUseCase;
        this._finish = new LiveEvent();
        this.finish = this._finish;
    }

    /**
     * Any NavigationEvent can be sent through this channel, not only exit events.
     */
    public final void postEvent(NavigationEvent event) {
        this._finish.k(event);
    }

    public final void onFinish(String decisionId, boolean error) {
        // deleteUseCase runs only on error with a known decisionId, and its result is ignored.
        if (error && decisionId != null) {
            this.scope.execute(this.deleteUseCase, decisionId, IgnoringCallback.INSTANCE);
        }
        // ExitEvent is posted in both cases, after any delete request has been handed to the
        // executor.
        postEvent(ExitEvent.INSTANCE);
    }
}
