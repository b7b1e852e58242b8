package com.rendator.bestchoicemaker.presentation.recyclebin;

import androidx.lifecycle.MutableLiveData;

import app.livedata.ScopedBinder;
import app.livedata.SingleLiveEvent;

import app.coroutine.ContinuationContext;

import kotlin.Unit;

import trash.RecycleBinCallback;

import app.coroutine.BaseContinuation;

/**
 * Recycle bin screen; executor is both stored here and handed to ScopedBinder.
 */
public final class RecycleBinViewModel extends ScopedBinder {
    public final ContinuationContext executor;
    public final BaseContinuation fetchUseCase;
    public final BaseContinuation restoreUseCase;
    public final BaseContinuation deleteUseCase;
    public final ContinuationContext flowScope;
    public final MutableLiveData _items;
    public final MutableLiveData items;
    public final SingleLiveEvent events;

    public RecycleBinViewModel(ContinuationContext executor, BaseContinuation fetchUseCase, BaseContinuation restoreUseCase, BaseContinuation deleteUseCase, ContinuationContext flowScope) {
        super(executor);
        this.executor = executor;
        this.fetchUseCase = fetchUseCase;
        this.restoreUseCase = restoreUseCase;
        this.deleteUseCase = deleteUseCase;
        this.flowScope = flowScope;
        this._items = new MutableLiveData();
        this.items = this._items;
        this.events = new SingleLiveEvent();
    }

    /**
     * The result of fetchUseCase goes to a RecycleBinCallback built with index 0 that holds this
     * view model.
     */
    public final void loadItems() {
        this.executor.execute(this.fetchUseCase, Unit.INSTANCE, new RecycleBinCallback(this, 0));
    }

    /** The recycle bin screen's names: its state is the items, loading it loads them. */
    public final MutableLiveData getViewState() {
        return this.items;
    }

    public final void loadData() {
        loadItems();
    }

    /** Takes the decision out of the recycle bin; the list is loaded again after. */
    public final void restore(String id) {
        this.executor.execute(this.restoreUseCase, id, new RecycleBinCallback(this, 1));
    }

    /** Deletes the decision for good; the list is loaded again after. */
    public final void deleteForGood(String id) {
        this.executor.execute(this.deleteUseCase, id, new RecycleBinCallback(this, 1));
    }
}
