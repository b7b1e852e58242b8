package app.di;

import values.ProvidedSource;
import app.contentwrap.ContentWrapper;
import app.coroutine.ContinuationContext;
import app.dialog.DialogController;
import app.geometry.DispatchHandler;
import app.handle.TaskHandle;
import app.list.ArcShape;
import app.loader.ResultLoader;
import app.prefs.PreferencesStore;
import app.task.TaskFactory;
import app.typeface.TypefaceProvider;
import app.viewmodel.ViewModelComponent;
import app.wizard.WizardNavigator;
import preferences.PreferenceBooleanAccess;

/**
 * Holds one ComponentProvider per view-model binding. All of them share this instance and its
 * container.
 */
public final class AppComponent2 implements ViewModelComponent, ProvidedSource {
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
     * ResourceViewModel, 5 ToggleViewModel, 6 HistoryViewModel, 7 WheelViewModel, 8 ToggleFeature.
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

    // Pairs the crash reporter with the two preference flags (1 and 0).
    public static TypefaceProvider buildStorage(AppComponent2 binder) {
        // Each call builds a new TypefaceProvider with its own crash reporter, so cases 0, 1, 4
        // and 5 each receive a separate instance. The two flags are read from sharedPrefsProvider
        // independently.
        return new TypefaceProvider(binder.createCrashReporter(), new PreferenceBooleanAccess(AppComponent.provideNavigator(binder.container), new ContentWrapper((PreferencesStore) binder.container.sharedPrefsProvider.get(), 9, new DialogController()), 1), new PreferenceBooleanAccess(AppComponent.provideNavigator(binder.container), new ContentWrapper((PreferencesStore) binder.container.sharedPrefsProvider.get(), 9, new DialogController()), 0));
    }

    // Wraps a fresh task scope together with the Crashlytics instance.
    public final ContinuationContext createCrashReporter() {
        ArcShape shape = new ArcShape(new WizardNavigator(6));
        ArcShape arcShape = new ArcShape(new WizardNavigator(7));
        // The task scope is bound to the default dispatcher, and a new one is made on every call.
        TaskHandle defaultDispatcher = TaskFactory.toTask(((ResultLoader) shape.getValue()).loadOn(TaskFactory.defaultDispatcher()));
        Q1.c_2 firebaseCrashlytics = (Q1.c_2) L1.f_2.c().b(Q1.c_2.class);
        // Throws instead of building a context without a reporter. Every ComponentProvider binding
        // calls this method, so a missing component stops all of them.
        if (firebaseCrashlytics != null) {
            return new ContinuationContext(defaultDispatcher, 29, new DispatchHandler(6, firebaseCrashlytics));
        }
        throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }
}
