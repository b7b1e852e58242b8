/*
 * Keeps one Hilt component manager per activity and, from the constructor, registers a listener
 * that injects the activity once its context becomes available. All the component getters return
 * that manager's component. The view-model factory is wrapped so the component's view models can
 * be built, with the default factory kept as the fallback.
 */
package app.host;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.main.MainActivityAction;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The activity base that Hilt generates for MainActivity: it holds the activity component
 * (app.di.ActivityComponent, built by the app's component), which its fragments and view models
 * reach, and injects the activity once its context is there (MainActivityAction kind 0).
 */
public abstract class ComponentHost extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public boolean injected = false;
    private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

    public ComponentHost() {
        // Registered in the constructor so it is in place before onCreate hands out the context,
        // which runs injection before the rest of onCreate.
        addOnContextAvailableListener(context -> new MainActivityAction(this, 0).perform());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    public final Object getComponent() {
        return generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
