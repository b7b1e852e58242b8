/*
 * Backs the first wizard step, where a decision is named. submit picks one of three outcomes from
 * the created event and the name: move on, report a blank name, or save a new decision through
 * saveUseCase. Both step events are posted on stepEvents, inherited from WizardStepViewModel.
 */
package com.rendator.bestchoicemaker.presentation.wizard.viewmodel;

import androidx.lifecycle.MutableLiveData;

import base.LiveEvent;

import executor.UseCaseExecutor;

import feedback.HapticFeedback;

import step.NextStepEvent;

import store.ItemStore;

import usecase.DecisionUseCase;
import usecase.NewDecisionRequest;
import usecase.StoreUseCase;
import usecase.UseCase;

import wizard.BlankNameEvent;

import wizardstep.DecisionCallback;
import wizardstep.WizardStepViewModel;

public final class NewDecisionViewModel extends WizardStepViewModel {
    public final UseCaseExecutor scope;
    public final DecisionUseCase createUseCase;
    public final DecisionUseCase checkUseCase;
    public final DecisionUseCase saveUseCase;
    public final ItemStore criteriaStore;
    public final ItemStore optionStore;
    public final StoreUseCase decisionStore;
    public final UseCase decisionIdStore;
    public final HapticFeedback navArgs;
    public final MutableLiveData _title;
    public final MutableLiveData title;
    public final MutableLiveData _loading;
    public final MutableLiveData loading;
    public final MutableLiveData _error;
    public final MutableLiveData error;
    public final MutableLiveData _result;
    public final MutableLiveData result;
    public final LiveEvent _navigation;
    public final LiveEvent navigation;
    public final LiveEvent _events;
    public final LiveEvent events;
    public final LiveEvent _created;
    public final LiveEvent created;
    /**
     * name starts empty, so a submit before any text is set posts BlankNameEvent.
     */
    public String name;

    public NewDecisionViewModel(UseCaseExecutor scope, DecisionUseCase createUseCase, DecisionUseCase checkUseCase, DecisionUseCase saveUseCase, ItemStore criteriaStore, ItemStore optionStore, StoreUseCase decisionStore, UseCase decisionIdStore, HapticFeedback navArgs) {
        super(scope);
        this.scope = scope;
        this.createUseCase = createUseCase;
        this.checkUseCase = checkUseCase;
        this.saveUseCase = saveUseCase;
        this.criteriaStore = criteriaStore;
        this.optionStore = optionStore;
        this.decisionStore = decisionStore;
        this.decisionIdStore = decisionIdStore;
        this.navArgs = navArgs;
        this._title = new MutableLiveData();
        this.title = this._title;
        this._loading = new MutableLiveData();
        this.loading = this._loading;
        this._error = new MutableLiveData();
        this.error = this._error;
        this._result = new MutableLiveData();
        this.result = this._result;
        this._navigation = new LiveEvent();
        this.navigation = this._navigation;
        this._events = new LiveEvent();
        this.events = this._events;
        this._created = new LiveEvent();
        this.created = this._created;
        this.name = "";
    }

    @Override
    public final void submit() {
        Object obj = this.created.d();
        LiveEvent stepEvents = this.stepEvents;
        // Only a null from created.d() leads to checking and saving; any other value goes straight
        // to NextStepEvent.
        if (obj == null) {
            // isBlank treats empty and whitespace-only names alike, so '  ' posts BlankNameEvent
            // and nothing is saved.
            if (kotlin.text.StringsKt.isBlank(this.name)) {
                stepEvents.k(new BlankNameEvent());
            }
            else {
                // The name is passed to the request as entered, without trimming.
                NewDecisionRequest request = new NewDecisionRequest(this.name);
                // saveUseCase runs here, not createUseCase or checkUseCase, and its callback gets
                // this model and the number 1.
                this.scope.execute(this.saveUseCase, request, new DecisionCallback(this, 1));
            }
        } else {
            stepEvents.k(new NextStepEvent());
        }
    }
}
