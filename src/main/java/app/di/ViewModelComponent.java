/*
 * Answers Hilt's view-model factory: the constructor makes nine ComponentProviders, each given the
 * app component, this component and an id, and getHiltViewModelMap keys them by fully qualified
 * view-model class name. The factory looks the requested class up in that map and takes its view
 * model from the matching provider. buildHelpTips and createUseCaseExecutor build parts for those
 * view models: a WizardStepPresenter with two preference flags over shared preferences, and a
 * ContinuationContext over its own supervisor-job scope.
 */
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
import app.wizard.WizardStepPresenter;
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
public final class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * The app component; buildHelpTips reads its sharedPrefsProvider and passes it to
     * provideUseCaseDispatcher.
     */
    public final AppComponent container;
    public final ComponentProvider criteriaScoresViewModelProvider;
    public final ComponentProvider criteriaEditorViewModelProvider;
    public final ComponentProvider searchViewModelProvider;
    public final ComponentProvider newDecisionViewModelProvider;
    public final ComponentProvider optionScoresViewModelProvider;
    public final ComponentProvider optionsViewModelProvider;
    public final ComponentProvider recycleBinViewModelProvider;
    public final ComponentProvider wheelViewModelProvider;
    public final ComponentProvider wizardViewModelProvider;

    /**
     * The id decides what each provider builds, whatever the field is called: 0
     * CriteriaScoresViewModel, 1 CriteriaEditorViewModel, 2 SearchViewModel, 3 NewDecisionViewModel, 4
     * OptionScoresViewModel, 5 OptionsViewModel, 6 RecycleBinViewModel, 7 WheelViewModel, 8 WizardViewModel.
     */
    public ViewModelComponent(AppComponent component, ScopedComponent scopedComponent) {
        // Assigned before the providers are made, so it is already set when each one receives
        // this.
        this.container = component;
        this.criteriaScoresViewModelProvider = new ComponentProvider(component, this, 0);
        this.criteriaEditorViewModelProvider = new ComponentProvider(component, this, 1);
        this.searchViewModelProvider = new ComponentProvider(component, this, 2);
        this.newDecisionViewModelProvider = new ComponentProvider(component, this, 3);
        this.optionScoresViewModelProvider = new ComponentProvider(component, this, 4);
        this.optionsViewModelProvider = new ComponentProvider(component, this, 5);
        this.recycleBinViewModelProvider = new ComponentProvider(component, this, 6);
        this.wheelViewModelProvider = new ComponentProvider(component, this, 7);
        this.wizardViewModelProvider = new ComponentProvider(component, this, 8);
    }

    /**
     * The view-model bindings, keyed by class name as ActivityComponent's key set lists them.
     */
    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // A new builder on each call, sized for nine entries; keys are class-name strings, and
        // LazyClassKeyMap matches a Class lookup by its name, so none of the nine classes has to
        // be loaded to build the map.
        MapBuilder<String, Provider<ViewModel>> bindings = MapBuilder.newMapBuilder(9);
        // Each key must equal the view model's full class name and sit beside the provider whose
        // id builds it: for example a lookup of app.search.SearchViewModel finds
        // searchViewModelProvider, id 2, which per the constructor's table builds a
        // SearchViewModel. A misspelt key leaves that view model with no entry.
        bindings.put("app.decision.CriteriaScoresViewModel", (Provider) criteriaScoresViewModelProvider);
        bindings.put("app.decision.CriteriaEditorViewModel", (Provider) criteriaEditorViewModelProvider);
        bindings.put("app.search.SearchViewModel", (Provider) searchViewModelProvider);
        bindings.put("app.decision.NewDecisionViewModel", (Provider) newDecisionViewModelProvider);
        bindings.put("app.decision.OptionScoresViewModel", (Provider) optionScoresViewModelProvider);
        bindings.put("app.decision.OptionsViewModel", (Provider) optionsViewModelProvider);
        bindings.put("com.rendator.bestchoicemaker.presentation.recyclebin.RecycleBinViewModel", (Provider) recycleBinViewModelProvider);
        bindings.put("app.results.WheelViewModel", (Provider) wheelViewModelProvider);
        bindings.put("app.decision.WizardViewModel", (Provider) wizardViewModelProvider);
        // The map is rebuilt per call, but the nine providers behind it are the ones made once in
        // the constructor.
        return LazyClassKeyMap.of(bindings.build());
    }

    // No view model takes assisted arguments.
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    // A wizard step's help tips: a use-case executor with the two preference flags (1 and 0).
    public static WizardStepPresenter buildHelpTips(ViewModelComponent binder) {
        // Each call builds a new WizardStepPresenter with its own use-case executor, so cases 0, 1, 4
        // and 5 each receive a separate instance. The two flags are read from sharedPrefsProvider
        // independently.
        return new WizardStepPresenter(binder.createUseCaseExecutor(), new PreferenceBooleanAccess(AppComponent.provideUseCaseDispatcher(binder.container), new ContentWrapper((PreferencesStore) binder.container.sharedPrefsProvider.get(), 9, new ShareImageLayout()), 1), new PreferenceBooleanAccess(AppComponent.provideUseCaseDispatcher(binder.container), new ContentWrapper((PreferencesStore) binder.container.sharedPrefsProvider.get(), 9, new ShareImageLayout()), 0));
    }

    // A view model's use-case executor: a fresh task scope with Crashlytics as its failure reporter.
    public final ContinuationContext createUseCaseExecutor() {
        // LazyKt.lazy defers the SupervisorJob, yet getValue below creates it during this call;
        // null gives it no parent, and as a supervisor job one failed child doesn't cancel the
        // others in the scope.
        Lazy supervisorJob = LazyKt.lazy(() -> SupervisorKt.SupervisorJob(null));
        // The task scope is bound to the default dispatcher, and a new one is made on every call.
        CoroutineScope taskScope = CoroutineScopeKt.CoroutineScope(((CompletableJob) supervisorJob.getValue()).plus(Dispatchers.getDefault()));
        // FirebaseApp.getInstance throws IllegalStateException when no default app was
        // initialized, so that failure comes before the null check below.
        FirebaseCrashlytics firebaseCrashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        // Throws instead of building a context without a reporter. Every ComponentProvider binding
        // calls this method, so a missing component stops all of them.
        if (firebaseCrashlytics != null) {
            // Each context gets the scope made on this call, so two view models' contexts never
            // share a job.
            return new ContinuationContext(taskScope, 29, new DispatchHandler(6, firebaseCrashlytics));
        }
        throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }
}
