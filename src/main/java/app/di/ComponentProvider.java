package app.di;

import android.app.Application;

import app.chart.PieChart;
import app.chart.PinRenderer;
import app.chart.WheelRenderer;
import app.results.WheelColors;
import app.contentwrap.ContentWrapper;
import app.coroutine.ContinuationContext;
import app.decision.CriteriaEditorViewModel;
import app.decision.CriteriaScoresViewModel;
import app.decision.ItemViewModel;
import app.decision.ResourceViewModel;
import app.decision.ToggleFeature;
import app.decision.ToggleViewModel;
import app.decision.domain.DecisionAction;
import app.decision.domain.DecisionDraftHandler;
import app.decision.domain.DecisionQueryHandler;
import app.decision.domain.DecisionResultHandler;
import app.decision.domain.DecisionSettingsLoader;
import app.decision.domain.ShareImageTask;
import app.results.WheelViewModel;
import app.decision.domain.ShareImageHeader;
import dialog.DialogController;
import export.ExportDependencies;
import app.geometry.DispatchHandler;
import app.geometry.GeometryUtils;
import com.rendator.bestchoicemaker.presentation.recyclebin.RecycleBinViewModel;
import app.prefs.PreferencesStore;
import app.repository.DecisionRepository;
import app.search.SearchViewModel;
import app.time.Clock;
import app.view.util.ViewUtils;
import preferences.PreferenceBooleanAccess;

import app.mapper.DecisionMapper;
import app.presentation.OptionUiMapper;
import attr.AttributeArray;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import di.DependencyHolder;
import formatting.LabelFormatter;
import kotlin.random.Random;
import logging.Logger;
import mapper.OptionMapper;
import storage.Storage;
import settings.TieBreakerSettings;
import wheel.ColorPalette;
import shared.WinnerRepository;

/**
 * Each instance serves one binding. The id fixed at construction decides what get() builds, and
 * AppComponent2 creates ids 0 to 8. Nothing is cached, so every get() call builds a fresh graph of
 * handlers.
 */
public final class ComponentProvider implements Provider {
    public final AppComponent component;
    public final int id;
    public final AppComponent2 module;

    /**
     * No argument is checked here. A null component or module fails only once get() reaches it.
     */
    public ComponentProvider(AppComponent appComponent, AppComponent2 appComponent2, int i) {
        this.component = appComponent;
        this.module = appComponent2;
        this.id = i;
    }

    // Builds the instance selected by id.
    @Override
    public final Object get() {
        // When AppComponent2 builds this provider, component and module.container are the same
        // object. Cases that read from either one therefore draw on the same graph.
        AppComponent classMap = this.component;
        AppComponent2 binder = this.module;
        // Every case calls createCrashReporter, so a missing Crashlytics component makes every
        // binding here throw.
        switch (this.id) {
            case 0:
                ContinuationContext task = binder.createCrashReporter();
                AppComponent appComponent = binder.container;
                // The draft handler gets 1 here, 0 in case 1 and 2 in case 2. Each number belongs
                // to its binding and must stay paired with its view model.
                return new CriteriaScoresViewModel(task, new DecisionDraftHandler(AppComponent.provideNavigator(appComponent), appComponent.createRootComponent(), appComponent.createPreferenceStore(), 1), new DecisionQueryHandler(AppComponent.provideNavigator(appComponent), appComponent.createRootComponent(), 5), new ViewUtils(), AppComponent2.buildStorage(binder));
            case 1:
                ContinuationContext task2 = binder.createCrashReporter();
                AppComponent appComponent2 = binder.container;
                DecisionDraftHandler decisionDraftHandler = new DecisionDraftHandler(AppComponent.provideNavigator(appComponent2), appComponent2.createRootComponent(), appComponent2.createPreferenceStore(), 0);
                // Four query handlers of one type (5, 1, 11, 9) fill consecutive parameters. The
                // compiler cannot catch a reordering, so keep the order the constructor expects.
                DecisionQueryHandler decisionQueryHandler = new DecisionQueryHandler(AppComponent.provideNavigator(appComponent2), appComponent2.createRootComponent(), 5);
                DecisionQueryHandler decisionQueryHandler2 = new DecisionQueryHandler(AppComponent.provideNavigator(appComponent2), appComponent2.createRootComponent(), 1);
                DecisionQueryHandler decisionQueryHandler3 = new DecisionQueryHandler(AppComponent.provideNavigator(appComponent2), appComponent2.createRootComponent(), 11);
                DecisionQueryHandler decisionQueryHandler4 = new DecisionQueryHandler(AppComponent.provideNavigator(appComponent2), appComponent2.createRootComponent(), 9);
                ViewUtils viewUtils = new ViewUtils();
                return new CriteriaEditorViewModel(task2, decisionDraftHandler, decisionQueryHandler, decisionQueryHandler2, decisionQueryHandler3, decisionQueryHandler4, viewUtils, AppComponent2.buildStorage(binder));
            case 2:
                ContinuationContext task3 = binder.createCrashReporter();
                AppComponent appComponent3 = binder.container;
                return new SearchViewModel(task3, new DecisionDraftHandler(AppComponent.provideNavigator(appComponent3), appComponent3.createRootComponent(), appComponent3.createPreferenceStore(), 2), new ShareImageTask(AppComponent.provideNavigator(appComponent3), appComponent3.createRootComponent(), new ViewUtils()), new DecisionQueryHandler(AppComponent.provideNavigator(appComponent3), appComponent3.createRootComponent(), 15), new DecisionQueryHandler(AppComponent.provideNavigator(appComponent3), appComponent3.createRootComponent(), 16), new DecisionQueryHandler(AppComponent.provideNavigator(appComponent3), appComponent3.createRootComponent(), 19), appComponent3.provideResources());
            case 3:
                ContinuationContext task4 = binder.createCrashReporter();
                AppComponent appComponent4 = binder.container;
                // Each of the three result handlers (0, 1, 2) gets its own DispatchHandler. The
                // two preference accesses follow buildStorage's order, 1 then 0, and each reads
                // sharedPrefsProvider separately.
                return new ItemViewModel(task4, new DecisionResultHandler(AppComponent.provideNavigator(appComponent4), appComponent4.createRootComponent(), new DispatchHandler(appComponent4.createPreferenceStore(), 14, new GeometryUtils()), 0), new DecisionResultHandler(AppComponent.provideNavigator(appComponent4), appComponent4.createRootComponent(), new DispatchHandler(appComponent4.createPreferenceStore(), 14, new GeometryUtils()), 1), new DecisionResultHandler(AppComponent.provideNavigator(appComponent4), appComponent4.createRootComponent(), new DispatchHandler(appComponent4.createPreferenceStore(), 14, new GeometryUtils()), 2), new PreferenceBooleanAccess(AppComponent.provideNavigator(appComponent4), new ContentWrapper((PreferencesStore) appComponent4.sharedPrefsProvider.get(), 9, new DialogController()), 1), new PreferenceBooleanAccess(AppComponent.provideNavigator(appComponent4), new ContentWrapper((PreferencesStore) appComponent4.sharedPrefsProvider.get(), 9, new DialogController()), 0), new DecisionSettingsLoader(AppComponent.provideNavigator(appComponent4), appComponent4.createRootComponent(), appComponent4.createPreferenceStore(), new GeometryUtils()), new DecisionQueryHandler(AppComponent.provideNavigator(appComponent4), appComponent4.createRootComponent(), 6), new DialogController());
            case 4:
                return new ResourceViewModel(classMap.provideResources(), binder.createCrashReporter(), new DecisionQueryHandler(AppComponent.provideNavigator(binder.container), binder.container.createRootComponent(), 13), new DecisionQueryHandler(AppComponent.provideNavigator(binder.container), binder.container.createRootComponent(), 8), new LabelFormatter(), AppComponent2.buildStorage(binder));
            case 5:
                return new ToggleViewModel(binder.createCrashReporter(), new DecisionQueryHandler(AppComponent.provideNavigator(binder.container), binder.container.createRootComponent(), 0), new DecisionQueryHandler(AppComponent.provideNavigator(binder.container), binder.container.createRootComponent(), 8), new DecisionQueryHandler(AppComponent.provideNavigator(binder.container), binder.container.createRootComponent(), 2), new DecisionQueryHandler(AppComponent.provideNavigator(binder.container), binder.container.createRootComponent(), 12), new DecisionQueryHandler(AppComponent.provideNavigator(binder.container), binder.container.createRootComponent(), 10), new OptionUiMapper(), AppComponent2.buildStorage(binder));
            case 6:
                return new RecycleBinViewModel(binder.createCrashReporter(), new DecisionQueryHandler(AppComponent.provideNavigator(binder.container), binder.container.createRootComponent(), 17), new DecisionQueryHandler(AppComponent.provideNavigator(binder.container), binder.container.createRootComponent(), 18), new DecisionQueryHandler(AppComponent.provideNavigator(binder.container), binder.container.createRootComponent(), 14), binder.createCrashReporter());
            case 7:
                ContinuationContext task5 = binder.createCrashReporter();
                AppComponent appComponent5 = binder.container;
                DecisionAction decisionAction = new DecisionAction(AppComponent.provideNavigator(appComponent5), new DecisionRepository(appComponent5.createRepositoryPrimary(), appComponent5.createRepositorySecondary(), AppComponent.provideClock(), new DecisionMapper(), new TieBreakerSettings(appComponent5.provideResources()), new DependencyHolder(Random.Default), new DependencyHolder(appComponent5.createRootComponent())), 0);
                Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent5.initializer));
                // A null application becomes an immediate exception instead of being passed into
                // AttributeArray.
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                // The two DecisionRepository graphs and the two ShareImageHeader instances are
                // built separately, and nothing is shared between them.
                ShareImageTask shareImageTask = new ShareImageTask(AppComponent.provideNavigator(appComponent5), new AttributeArray(application, new DecisionRepository(new ColorPalette(WheelColors.colors), new ShareImageHeader(appComponent5.provideResources(), new DialogController(), appComponent5.provideApplication()), new PieChart(appComponent5.provideApplication(), new GeometryUtils()), appComponent5.provideResources(), new DialogController(), appComponent5.provideApplication()), new ExportDependencies(new ShareImageHeader(appComponent5.provideResources(), new DialogController(), appComponent5.provideApplication()), new WheelRenderer(appComponent5.provideApplication(), new GeometryUtils()), new PinRenderer(appComponent5.provideApplication(), appComponent5.provideResources()), new ColorPalette(WheelColors.colors), appComponent5.provideResources(), new DialogController(), appComponent5.provideApplication())), appComponent5.createRootComponent());
                DecisionAction decisionAction2 = new DecisionAction(AppComponent.provideNavigator(appComponent5), new WinnerRepository(appComponent5.createRepositoryPrimary(), new DecisionMapper(), new ViewUtils(), appComponent5.createRepositorySecondary()), 3);
                // Calling getClass() on a null classMap throws NullPointerException. This acts as
                // a null check before classMap supplies the repositories below.
                classMap.getClass();
                // The last two actions use a fixed ContinuationContext(28) rather than
                // createCrashReporter, so they do not depend on the Crashlytics lookup.
                return new WheelViewModel(task5, decisionAction, shareImageTask, decisionAction2, new DecisionAction(new ContinuationContext(28), new ContentWrapper(11, classMap.createRepositoryPrimary()), 1), new DecisionAction(new ContinuationContext(28), new ContentWrapper(classMap.createRepositorySecondary(), 12, new Clock()), 2), new OptionMapper(), new Logger(), new GeometryUtils(), new Storage());
            case 8:
                return new ToggleFeature(binder.createCrashReporter(), new DecisionQueryHandler(AppComponent.provideNavigator(binder.container), binder.container.createRootComponent(), 3), new DecisionQueryHandler(AppComponent.provideNavigator(binder.container), binder.container.createRootComponent(), 7), new DecisionQueryHandler(AppComponent.provideNavigator(binder.container), binder.container.createRootComponent(), 4), new DecisionQueryHandler(AppComponent.provideNavigator(binder.container), binder.container.createRootComponent(), 14));
            // Only ids 0 to 8 are valid. Any other id fails when get() is called, not at
            // construction, and the error carries the id.
            default:
                throw new AssertionError(this.id);
        }
    }
}
