/*
 * Builds the view models for a dependency-injection graph. get() switches on the integer id and
 * constructs one of nine view models. Each one gets a continuation context from ViewModelComponent
 * and handlers assembled from the dispatcher, repository, preference and resource factories of
 * AppComponent. Most handlers follow one pattern: dispatcher, repository, then a trailing integer
 * that is the only difference between otherwise identical instances. The provider keeps no state
 * beyond its three final fields, and an id outside the handled range ends in an AssertionError.
 */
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
import app.decision.NewDecisionViewModel;
import app.decision.OptionScoresViewModel;
import app.decision.WizardViewModel;
import app.decision.OptionsViewModel;
import app.decision.domain.DecisionAction;
import app.decision.domain.DecisionDraftHandler;
import app.decision.domain.DecisionQueryHandler;
import app.decision.domain.DecisionResultHandler;
import app.decision.domain.DecisionSettingsLoader;
import app.decision.domain.ShareImageTask;
import app.results.WheelViewModel;
import app.decision.domain.ShareImageHeader;
import dialog.ShareImageLayout;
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
import export.ShareImageDependencies;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import di.DependencyHolder;
import mapper.OptionScoreMapper;
import kotlin.random.Random;
import mapper.RandomOptionMapper;
import mapper.OptionMapper;
import random.RandomSource;
import settings.TieBreakerSettings;
import wheel.ColorPalette;
import shared.WinnerRepository;

/**
 * Each instance serves one binding. The id fixed at construction decides what get() builds, and
 * ViewModelComponent creates ids 0 to 8. Nothing is cached, so every get() call builds a fresh graph of
 * handlers.
 */
public final class ComponentProvider implements Provider {
    /**
     * Read directly only by case 4, for resources, and by case 7, for the repositories behind its
     * last two actions. Every other case reaches the graph through module.container.
     */
    public final AppComponent component;
    /**
     * Chooses the branch in get(). Any value other than 0 to 8 falls to the default branch.
     */
    public final int id;
    /**
     * Supplies the continuation context through createUseCaseExecutor, the help tips through
     * buildHelpTips, and the container most cases draw their factories from.
     */
    public final ViewModelComponent module;

    /**
     * Stores the arguments without checks. A null component or module surfaces only later, as an
     * exception inside get(), when a case first dereferences it.
     */
    public ComponentProvider(AppComponent component, ViewModelComponent module, int id) {
        this.component = component;
        this.module = module;
        this.id = id;
    }

    // Builds the instance selected by id.
    @Override
    public final Object get() {
        // When ViewModelComponent builds this provider, component and module.container are the same
        // object. Cases that read from either one therefore draw on the same graph.
        AppComponent component = this.component;
        ViewModelComponent viewModelComponent = this.module;
        // Every case calls createUseCaseExecutor, so a missing Crashlytics component makes every
        // binding here throw.
        switch (this.id) {
            // Case 0 creates the continuation context before building any handler. As a result, a
            // failure in createUseCaseExecutor stops the case before any repository or preference
            // store is requested.
            case 0:
                ContinuationContext task = viewModelComponent.createUseCaseExecutor();
                // Dispatcher, repository and preference store all come from the container rather
                // than the component field, as they do for most cases below.
                AppComponent appComponent = viewModelComponent.container;
                return new CriteriaScoresViewModel(task, new DecisionDraftHandler(AppComponent.provideUseCaseDispatcher(appComponent), appComponent.createDecisionRepository(), appComponent.createPreferenceStore(), 1), new DecisionQueryHandler(AppComponent.provideUseCaseDispatcher(appComponent), appComponent.createDecisionRepository(), 5), new ViewUtils(), ViewModelComponent.buildHelpTips(viewModelComponent));
            case 1:
                ContinuationContext task2 = viewModelComponent.createUseCaseExecutor();
                AppComponent appComponent2 = viewModelComponent.container;
                // Selector 0 here, 1 in case 0 and 2 in case 2 give each view model a differently
                // configured DecisionDraftHandler from the same constructor.
                DecisionDraftHandler decisionDraftHandler = new DecisionDraftHandler(AppComponent.provideUseCaseDispatcher(appComponent2), appComponent2.createDecisionRepository(), appComponent2.createPreferenceStore(), 0);
                // These four query handlers share type and wiring and differ only in their last
                // integer (5, 1, 11, 9). Their position in the CriteriaEditorViewModel call
                // decides which parameter each fills, and the compiler cannot catch two of them
                // being swapped.
                DecisionQueryHandler decisionQueryHandler = new DecisionQueryHandler(AppComponent.provideUseCaseDispatcher(appComponent2), appComponent2.createDecisionRepository(), 5);
                DecisionQueryHandler decisionQueryHandler2 = new DecisionQueryHandler(AppComponent.provideUseCaseDispatcher(appComponent2), appComponent2.createDecisionRepository(), 1);
                DecisionQueryHandler decisionQueryHandler3 = new DecisionQueryHandler(AppComponent.provideUseCaseDispatcher(appComponent2), appComponent2.createDecisionRepository(), 11);
                DecisionQueryHandler decisionQueryHandler4 = new DecisionQueryHandler(AppComponent.provideUseCaseDispatcher(appComponent2), appComponent2.createDecisionRepository(), 9);
                ViewUtils viewUtils = new ViewUtils();
                return new CriteriaEditorViewModel(task2, decisionDraftHandler, decisionQueryHandler, decisionQueryHandler2, decisionQueryHandler3, decisionQueryHandler4, viewUtils, ViewModelComponent.buildHelpTips(viewModelComponent));
            // SearchViewModel also takes a ShareImageTask built from dispatcher, repository and a
            // new ViewUtils. It also takes query handlers with selectors 15, 16 and 19, and the
            // container's resources as its last argument.
            case 2:
                ContinuationContext task3 = viewModelComponent.createUseCaseExecutor();
                AppComponent appComponent3 = viewModelComponent.container;
                return new SearchViewModel(task3, new DecisionDraftHandler(AppComponent.provideUseCaseDispatcher(appComponent3), appComponent3.createDecisionRepository(), appComponent3.createPreferenceStore(), 2), new ShareImageTask(AppComponent.provideUseCaseDispatcher(appComponent3), appComponent3.createDecisionRepository(), new ViewUtils()), new DecisionQueryHandler(AppComponent.provideUseCaseDispatcher(appComponent3), appComponent3.createDecisionRepository(), 15), new DecisionQueryHandler(AppComponent.provideUseCaseDispatcher(appComponent3), appComponent3.createDecisionRepository(), 16), new DecisionQueryHandler(AppComponent.provideUseCaseDispatcher(appComponent3), appComponent3.createDecisionRepository(), 19), appComponent3.provideResources());
            // The trailing ShareImageLayout is a fresh instance, separate from the two placed
            // inside the ContentWrappers of the preference accesses.
            case 3:
                ContinuationContext task4 = viewModelComponent.createUseCaseExecutor();
                AppComponent appComponent4 = viewModelComponent.container;
                // Each of the three result handlers (0, 1, 2) gets its own DispatchHandler. The
                // two preference accesses follow buildHelpTips's order, 1 then 0, and each reads
                // sharedPrefsProvider separately.
                return new NewDecisionViewModel(task4, new DecisionResultHandler(AppComponent.provideUseCaseDispatcher(appComponent4), appComponent4.createDecisionRepository(), new DispatchHandler(appComponent4.createPreferenceStore(), 14, new GeometryUtils()), 0), new DecisionResultHandler(AppComponent.provideUseCaseDispatcher(appComponent4), appComponent4.createDecisionRepository(), new DispatchHandler(appComponent4.createPreferenceStore(), 14, new GeometryUtils()), 1), new DecisionResultHandler(AppComponent.provideUseCaseDispatcher(appComponent4), appComponent4.createDecisionRepository(), new DispatchHandler(appComponent4.createPreferenceStore(), 14, new GeometryUtils()), 2), new PreferenceBooleanAccess(AppComponent.provideUseCaseDispatcher(appComponent4), new ContentWrapper((PreferencesStore) appComponent4.sharedPrefsProvider.get(), 9, new ShareImageLayout()), 1), new PreferenceBooleanAccess(AppComponent.provideUseCaseDispatcher(appComponent4), new ContentWrapper((PreferencesStore) appComponent4.sharedPrefsProvider.get(), 9, new ShareImageLayout()), 0), new DecisionSettingsLoader(AppComponent.provideUseCaseDispatcher(appComponent4), appComponent4.createDecisionRepository(), appComponent4.createPreferenceStore(), new GeometryUtils()), new DecisionQueryHandler(AppComponent.provideUseCaseDispatcher(appComponent4), appComponent4.createDecisionRepository(), 6), new ShareImageLayout());
            // Resources come from the component field instead of module.container. Java evaluates
            // arguments left to right, so provideResources runs before createUseCaseExecutor, and
            // a null component throws first.
            case 4:
                return new OptionScoresViewModel(component.provideResources(), viewModelComponent.createUseCaseExecutor(), new DecisionQueryHandler(AppComponent.provideUseCaseDispatcher(viewModelComponent.container), viewModelComponent.container.createDecisionRepository(), 13), new DecisionQueryHandler(AppComponent.provideUseCaseDispatcher(viewModelComponent.container), viewModelComponent.container.createDecisionRepository(), 8), new OptionScoreMapper(), ViewModelComponent.buildHelpTips(viewModelComponent));
            // The query handlers carry selectors 0, 8, 2, 12 and 10. Selector 8 also appears in
            // case 4, but each case constructs its own handler with new.
            case 5:
                return new OptionsViewModel(viewModelComponent.createUseCaseExecutor(), new DecisionQueryHandler(AppComponent.provideUseCaseDispatcher(viewModelComponent.container), viewModelComponent.container.createDecisionRepository(), 0), new DecisionQueryHandler(AppComponent.provideUseCaseDispatcher(viewModelComponent.container), viewModelComponent.container.createDecisionRepository(), 8), new DecisionQueryHandler(AppComponent.provideUseCaseDispatcher(viewModelComponent.container), viewModelComponent.container.createDecisionRepository(), 2), new DecisionQueryHandler(AppComponent.provideUseCaseDispatcher(viewModelComponent.container), viewModelComponent.container.createDecisionRepository(), 12), new DecisionQueryHandler(AppComponent.provideUseCaseDispatcher(viewModelComponent.container), viewModelComponent.container.createDecisionRepository(), 10), new OptionUiMapper(), ViewModelComponent.buildHelpTips(viewModelComponent));
            // createUseCaseExecutor is called twice, for the first and the last argument, so
            // RecycleBinViewModel receives the results of two separate calls. Selector 14 is used
            // again in case 8.
            case 6:
                return new RecycleBinViewModel(viewModelComponent.createUseCaseExecutor(), new DecisionQueryHandler(AppComponent.provideUseCaseDispatcher(viewModelComponent.container), viewModelComponent.container.createDecisionRepository(), 17), new DecisionQueryHandler(AppComponent.provideUseCaseDispatcher(viewModelComponent.container), viewModelComponent.container.createDecisionRepository(), 18), new DecisionQueryHandler(AppComponent.provideUseCaseDispatcher(viewModelComponent.container), viewModelComponent.container.createDecisionRepository(), 14), viewModelComponent.createUseCaseExecutor());
            // The continuation context is requested before the Application lookup, so a
            // createUseCaseExecutor failure is raised before the null check below could throw.
            case 7:
                ContinuationContext task5 = viewModelComponent.createUseCaseExecutor();
                AppComponent appComponent5 = viewModelComponent.container;
                // The first action, selector 0, gets a DecisionRepository assembled here from the
                // primary and secondary repositories. It also gets a clock, a DecisionMapper,
                // TieBreakerSettings built from resources, and two DependencyHolders: one wrapping
                // Random.Default and one wrapping the container's decision repository.
                DecisionAction decisionAction = new DecisionAction(AppComponent.provideUseCaseDispatcher(appComponent5), new DecisionRepository(appComponent5.createRepositoryPrimary(), appComponent5.createRepositorySecondary(), AppComponent.provideClock(), new DecisionMapper(), new TieBreakerSettings(appComponent5.provideResources()), new DependencyHolder(Random.Default), new DependencyHolder(appComponent5.createDecisionRepository())), 0);
                // Hilt's Contexts.getApplication resolves the Application from the context that
                // the initializer provides. ShareImageDependencies takes it as its first argument.
                Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent5.initializer));
                // A null application becomes an immediate exception instead of being passed into
                // ShareImageDependencies.
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                // The two DecisionRepository graphs and the two ShareImageHeader instances are
                // built separately, and nothing is shared between them.
                ShareImageTask shareImageTask = new ShareImageTask(AppComponent.provideUseCaseDispatcher(appComponent5), new ShareImageDependencies(application, new DecisionRepository(new ColorPalette(WheelColors.colors), new ShareImageHeader(appComponent5.provideResources(), new ShareImageLayout(), appComponent5.provideTypefaces()), new PieChart(appComponent5.provideTypefaces(), new GeometryUtils()), appComponent5.provideResources(), new ShareImageLayout(), appComponent5.provideTypefaces()), new ExportDependencies(new ShareImageHeader(appComponent5.provideResources(), new ShareImageLayout(), appComponent5.provideTypefaces()), new WheelRenderer(appComponent5.provideTypefaces(), new GeometryUtils()), new PinRenderer(appComponent5.provideTypefaces(), appComponent5.provideResources()), new ColorPalette(WheelColors.colors), appComponent5.provideResources(), new ShareImageLayout(), appComponent5.provideTypefaces())), appComponent5.createDecisionRepository());
                // This action, selector 3, wraps a WinnerRepository built from the primary and
                // secondary repositories, a DecisionMapper and a ViewUtils. Together with
                // selectors 0, 1 and 2 on the other actions, WheelViewModel receives four
                // DecisionAction instances built from one class.
                DecisionAction decisionAction2 = new DecisionAction(AppComponent.provideUseCaseDispatcher(appComponent5), new WinnerRepository(appComponent5.createRepositoryPrimary(), new DecisionMapper(), new ViewUtils(), appComponent5.createRepositorySecondary()), 3);
                // Calling getClass() on a null component throws NullPointerException. This acts as
                // a null check before component supplies the repositories below.
                component.getClass();
                // The last two actions use a fixed ContinuationContext(28) rather than
                // createUseCaseExecutor, so they do not depend on the Crashlytics lookup.
                return new WheelViewModel(task5, decisionAction, shareImageTask, decisionAction2, new DecisionAction(new ContinuationContext(28), new ContentWrapper(11, component.createRepositoryPrimary()), 1), new DecisionAction(new ContinuationContext(28), new ContentWrapper(component.createRepositorySecondary(), 12, new Clock()), 2), new OptionMapper(), new RandomOptionMapper(), new GeometryUtils(), new RandomSource());
            // WizardViewModel takes only the continuation context and four query handlers, with
            // selectors 3, 7, 4 and 14. Unlike cases 0, 1, 4 and 5, it receives no help tips.
            case 8:
                return new WizardViewModel(viewModelComponent.createUseCaseExecutor(), new DecisionQueryHandler(AppComponent.provideUseCaseDispatcher(viewModelComponent.container), viewModelComponent.container.createDecisionRepository(), 3), new DecisionQueryHandler(AppComponent.provideUseCaseDispatcher(viewModelComponent.container), viewModelComponent.container.createDecisionRepository(), 7), new DecisionQueryHandler(AppComponent.provideUseCaseDispatcher(viewModelComponent.container), viewModelComponent.container.createDecisionRepository(), 4), new DecisionQueryHandler(AppComponent.provideUseCaseDispatcher(viewModelComponent.container), viewModelComponent.container.createDecisionRepository(), 14));
            default:
                // The AssertionError(Object) constructor turns the id into the detail message. For
                // example, id 9 fails with message "9", showing which binding was requested.
                throw new AssertionError(this.id);
        }
    }
}
