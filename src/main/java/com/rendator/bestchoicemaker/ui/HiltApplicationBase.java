/*
 * componentManager builds the AppComponent from a supplier that wraps this application in its
 * context module, and generatedComponent returns that component on every call. onCreate injects
 * the application through the component's RootComponent side before calling super.onCreate, so
 * injected fields are set by the time a subclass's onCreate continues after its own super call.
 */
package com.rendator.bestchoicemaker.ui;

import android.app.Application;

import app.di.AppComponent;
import app.di.RootComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The application base that Hilt generates for BestChoiceMakerApplication: it holds the app
 * component (AppComponent), created on first use, and hands the application to it in onCreate.
 * Hilt's activities, fragments and view-model factories find the component through it.
 */
public abstract class HiltApplicationBase extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    /**
     * The supplier captures this application instance as the module's context.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent(new ApplicationContextModule(HiltApplicationBase.this)));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to one pass even if onCreate is entered again.
        if (!injected) {
            injected = true;
            ((RootComponent) generatedComponent()).injectBestChoiceMakerApplication((BestChoiceMakerApplication) this);
        }
        super.onCreate();
    }
}
