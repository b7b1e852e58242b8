package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import app.contentwrap.ContentWrapper;
import app.coroutine.ContinuationContext;
import dialog.ShareImageLayout;
import app.geometry.DispatchHandler;
import app.prefs.PreferencesStore;
import app.typeface.TypefaceProvider;
import dagger.hilt.android.components.ViewModelComponent;
import preferences.PreferenceBooleanAccess;

import androidx.lifecycle.ViewModel;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Holds one ComponentProvider per view-model binding. All of them share this instance and its
 * container.
 */
public final class AppComponent2 implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    public final AppComponent container;
    public final ComponentProvider analyticsProvider;
    public final ComponentProvider settingsProvider;
    public final ComponentProvider networkProvider;
    public final ComponentProvider cacheProvider;
    public final ComponentProvider resourceProvider;
    public final ComponentProvider sessionProvider;
    public final ComponentProvider reportProvider;
    public final ComponentProvider eventProvider;
    public final ComponentProvider configProvider;

    /**
     * The id decides what each provider builds, whatever the field is called: 0
     * CriteriaScoresViewModel, 1 CriteriaEditorViewModel, 2 SearchViewModel, 3 ItemViewModel, 4
     * ResourceViewModel, 5 ToggleViewModel, 6 RecycleBinViewModel, 7 WheelViewModel, 8 ToggleFeature.
     */
    public AppComponent2(AppComponent component, ScopedComponent decisionComponent) {
        this.container = component;
        this.analyticsProvider = new ComponentProvider(component, this, 0);
        this.settingsProvider = new ComponentProvider(component, this, 1);
        this.networkProvider = new ComponentProvider(component, this, 2);
        this.cacheProvider = new ComponentProvider(component, this, 3);
        this.resourceProvider = new ComponentProvider(component, this, 4);
        this.sessionProvider = new ComponentProvider(component, this, 5);
        this.reportProvider = new ComponentProvider(component, this, 6);
        this.eventProvider = new ComponentProvider(component, this, 7);
        this.configProvider = new ComponentProvider(component, this, 8);
    }

    /**
     * The view-model bindings, keyed by class name as ActivityComponent's key set lists them.
     */
    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        MapBuilder<String, Provider<ViewModel>> bindings = MapBuilder.newMapBuilder(9);
        bindings.put("app.decision.CriteriaScoresViewModel", (Provider) analyticsProvider);
        bindings.put("app.decision.CriteriaEditorViewModel", (Provider) settingsProvider);
        bindings.put("app.search.SearchViewModel", (Provider) networkProvider);
        bindings.put("app.decision.ItemViewModel", (Provider) cacheProvider);
        bindings.put("app.decision.ResourceViewModel", (Provider) resourceProvider);
        bindings.put("app.decision.ToggleViewModel", (Provider) sessionProvider);
        bindings.put("com.rendator.bestchoicemaker.presentation.recyclebin.RecycleBinViewModel", (Provider) reportProvider);
        bindings.put("app.decision4.WheelViewModel", (Provider) eventProvider);
        bindings.put("app.decision.ToggleFeature", (Provider) configProvider);
        return LazyClassKeyMap.of(bindings.build());
    }

    // No view model takes assisted arguments.
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    // Pairs the crash reporter with the two preference flags (1 and 0).
    public static TypefaceProvider buildStorage(AppComponent2 binder) {
        // Each call builds a new TypefaceProvider with its own crash reporter, so cases 0, 1, 4
        // and 5 each receive a separate instance. The two flags are read from sharedPrefsProvider
        // independently.
        return new TypefaceProvider(binder.createCrashReporter(), new PreferenceBooleanAccess(AppComponent.provideNavigator(binder.container), new ContentWrapper((PreferencesStore) binder.container.sharedPrefsProvider.get(), 9, new ShareImageLayout()), 1), new PreferenceBooleanAccess(AppComponent.provideNavigator(binder.container), new ContentWrapper((PreferencesStore) binder.container.sharedPrefsProvider.get(), 9, new ShareImageLayout()), 0));
    }

    // Wraps a fresh task scope together with the Crashlytics instance.
    public final ContinuationContext createCrashReporter() {
        Lazy shape = LazyKt.lazy(() -> SupervisorKt.SupervisorJob(null));
        // The task scope is bound to the default dispatcher, and a new one is made on every call.
        CoroutineScope defaultDispatcher = CoroutineScopeKt.CoroutineScope(((CompletableJob) shape.getValue()).plus(Dispatchers.getDefault()));
        FirebaseCrashlytics firebaseCrashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        // Throws instead of building a context without a reporter. Every ComponentProvider binding
        // calls this method, so a missing component stops all of them.
        if (firebaseCrashlytics != null) {
            return new ContinuationContext(defaultDispatcher, 29, new DispatchHandler(6, firebaseCrashlytics));
        }
        throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }
}
