/*
 * The constructor calls inject, which asks componentManager for the view component and injects
 * this view as a PieView. The manager is created on the first request and then reused. The
 * injected flag stops a second injection when inject is called again.
 */
package com.rendator.bestchoicemaker.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.module.ModuleInitializer;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * PieView's base as Hilt generates it for an {@code @AndroidEntryPoint} view: the view component
 * comes from the activity's component, and the view is injected once, when it is constructed.
 */
public abstract class HiltPieView extends View implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    HiltPieView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Runs once View's constructor has finished, so injected fields are set before any
        // subclass constructor body runs.
        inject();
    }

    @Override
    public final ViewComponentManager componentManager() {
        // Created lazily because inject runs during construction, before any field initializer of
        // a subclass.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // Guarded so that a later call or an override calling up here injects only once.
        if (!injected) {
            injected = true;
            ((ModuleInitializer) generatedComponent()).injectPieView((PieView) this);
        }
    }
}
