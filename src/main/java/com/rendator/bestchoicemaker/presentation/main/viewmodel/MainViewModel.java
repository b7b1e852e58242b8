/*
 * Holds the main screen's use cases and observable channels, and starts its first request. Each
 * channel is created once and kept under two field names that point at one object, so what emit
 * sends through eventChannel is what observers of events receive. The same pairing holds for
 * state, liveState, actionChannel and navChannel. load is static and needs a built model, because
 * it runs the request through that model's inherited executor.
 */
package com.rendator.bestchoicemaker.presentation.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;
import base.LiveEvent;

import callback.IndexedCallback;

import executor.UseCaseExecutor;

import kotlinx.coroutines.flow.k_2;

import listener.MainListener;

import navigation.NavigationEvent;

import s8.h_2;

import startup.StartupTask;

import t8.o_2;

import usecase.ActionUseCase;
import usecase.QueryUseCase;
import usecase.UseCase;

public final class MainViewModel extends BaseViewModel implements MainListener {
    public final ActionUseCase request;
    public final QueryUseCase fetchUseCase;
    public final UseCase createUseCase;
    public final UseCase deleteUseCase;
    public final UseCaseExecutor scope;
    public final k_2 _state;
    public final k_2 state;
    public final MutableLiveData liveState;
    public final MutableLiveData getLiveState;
    public final LiveEvent eventChannel;
    public final LiveEvent events;
    public final LiveEvent actionChannel;
    public final LiveEvent actions;
    public final LiveEvent navChannel;
    public final LiveEvent navigation;
    public String currentText;
    public boolean isInitial;

    public MainViewModel(UseCaseExecutor baseScope, ActionUseCase request, QueryUseCase fetchUseCase, UseCase createUseCase, UseCase deleteUseCase, UseCaseExecutor scope) {
        super(baseScope);
        this.request = request;
        this.fetchUseCase = fetchUseCase;
        this.createUseCase = createUseCase;
        this.deleteUseCase = deleteUseCase;
        this.scope = scope;
        this._state = o_2.b();
        // Each public alias from here on refers to the same object as its partner field; no copy
        // is made.
        this.state = this._state;
        this.liveState = new MutableLiveData();
        this.getLiveState = this.liveState;
        this.eventChannel = new LiveEvent();
        this.events = this.eventChannel;
        this.actionChannel = new LiveEvent();
        this.actions = this.actionChannel;
        this.navChannel = new LiveEvent();
        this.navigation = this.navChannel;
        this.currentText = "";
        this.isInitial = true;
    }

    public final void emit(NavigationEvent event) {
        this.eventChannel.k(event);
    }

    public static void load(MainViewModel model) {
        StartupTask task = new StartupTask(null);
        IndexedCallback callback = new IndexedCallback(model, 6, task);
        // Runs request with h_2.a through useCaseExecutor, which comes from BaseViewModel, not
        // through the scope field the constructor stores.
        model.useCaseExecutor.execute(model.request, h_2.a, callback);
    }
}
