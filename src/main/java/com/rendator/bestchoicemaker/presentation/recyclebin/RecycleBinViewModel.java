package com.rendator.bestchoicemaker.presentation.recyclebin;

import androidx.lifecycle.z_2;

import base.BaseViewModel;
import base.LiveEvent;

import executor.UseCaseExecutor;

import s8.h_2;

import trash.RecycleBinCallback;

import usecase.UseCase;

/**
 * Recycle bin screen; scope is both stored here and handed to BaseViewModel.
 */
public final class RecycleBinViewModel extends BaseViewModel {
    public final UseCaseExecutor scope;
    public final UseCase fetchUseCase;
    public final UseCase restoreUseCase;
    public final UseCase deleteUseCase;
    public final UseCaseExecutor flowScope;
    public final z_2 _items;
    public final z_2 items;
    public final LiveEvent events;

    public RecycleBinViewModel(UseCaseExecutor scope, UseCase fetchUseCase, UseCase restoreUseCase, UseCase deleteUseCase, UseCaseExecutor flowScope) {
        super(scope);
        this.scope = scope;
        this.fetchUseCase = fetchUseCase;
        this.restoreUseCase = restoreUseCase;
        this.deleteUseCase = deleteUseCase;
        this.flowScope = flowScope;
        this._items = new z_2();
        this.items = this._items;
        this.events = new LiveEvent();
    }

    /**
     * The result of fetchUseCase goes to a RecycleBinCallback built with index 0 that holds this
     * view model.
     */
    public final void loadItems() {
        this.scope.execute(this.fetchUseCase, h_2.a, new RecycleBinCallback(this, 0));
    }
}
