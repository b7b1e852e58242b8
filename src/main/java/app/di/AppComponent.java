/*
 * Root dependency graph for the whole process: it owns the application context module and the
 * realm and shared-preference providers, and builds retained components on request. Most methods
 * are plain factories that construct new objects on every call, so two callers never share a
 * repository, data source, serializer or clock; only sharedPrefsProvider is memoized. Methods that
 * need a context resolve the Application from the module each time and throw rather than return
 * null.
 */
package app.di;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;

import app.ai.AiService;
import app.contentwrap.ContentWrapper;
import app.coroutine.ContinuationContext;
import app.mapper.DecisionMapper;
import app.realm.RealmOptions;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import app.repository.DecisionRepository;
import app.time.Clock;
import font.TypefaceProvider;
import app.view.util.ViewUtils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.rendator.bestchoicemaker.ui.BestChoiceMakerApplication;

import com.squareup.moshi.Moshi;

public final class AppComponent
    implements RootComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
  public final AppComponent self = this;
  public final ApplicationContextModule initializer;
  /** Opens the decisions realm (ProviderFactory index 0); each get() opens it anew. */
  public final ProviderFactory realmProvider;
  public final Provider sharedPrefsProvider;
  /** The home screen's store of small flags (the "CommonDataModule" preferences). */
  public final Provider repositoryProvider = () -> new app.data.Repository(self.sharedPrefsProvider.get());

  public AppComponent(ApplicationContextModule initializer) {
    this.initializer = initializer;
    this.realmProvider = new ProviderFactory(this, 0, 1);
    // DoubleCheck keeps one preferences object for the component's lifetime, unlike realmProvider.
    this.sharedPrefsProvider = DoubleCheck.provider(new ProviderFactory(this, 1, 1));
  }

  /**
   * The application has no injected fields, so injection does nothing.
   */
  @Override
  public final void injectBestChoiceMakerApplication(BestChoiceMakerApplication application) {
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(this);
  }

  public static ContinuationContext provideUseCaseDispatcher(AppComponent appComponent) {
    return new ContinuationContext(28);
  }

  public static Clock provideClock() {
    return new Clock();
  }

  /**
   * A new Moshi with only its built-in adapters on each call.
   */
  public static Moshi provideSerializer() {
    return new Moshi.Builder().build();
  }

  public final DecisionRepository createDecisionRepository() {
    // Every argument is constructed here, including two separate AiService instances, so each call
    // yields an independent repository that shares only realmProvider with others.
    return new DecisionRepository(
        createRepositoryPrimary(),
        new AiService(),
        new AiService(),
        provideSerializer(),
        provideClock(),
        new DecisionMapper(),
        new ViewUtils(),
        createPreferenceStore());
  }

  public final app.decision.storage.DecisionRealmDataSource createRepositoryPrimary() {
    return new app.decision.storage.DecisionRealmDataSource(realmProvider, new ViewUtils(), new RealmOptions(), 0);
  }

  public final app.decision.storage.DecisionRealmDataSource createRepositorySecondary() {
    // Same as the primary source except for the last argument, 1 instead of 0; both open realms
    // through the same unmemoized realmProvider.
    return new app.decision.storage.DecisionRealmDataSource(realmProvider, new ViewUtils(), new RealmOptions(), 1);
  }

  public final Resources provideResources() {
    // Contexts.getApplication walks the context to its Application; the null check keeps the
    // provider contract of never returning null.
    Context context = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(initializer));
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return context.getResources();
  }

  public final ContentWrapper createPreferenceStore() {
    Context context = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(initializer));
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    SharedPreferences sharedPreferences =
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    // The preferences are wrapped twice: this inner wrapper holds the SharedPreferences, and the
    // outer one adds a Clock and leaves its other three arguments null.
    ContentWrapper preferences = new ContentWrapper(16, sharedPreferences);
    return new ContentWrapper(
        preferences, new Clock(), null, null, null);
  }

  public final TypefaceProvider provideTypefaces() {
    Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(initializer));
    // Throws when no Application can be resolved; otherwise a new TypefaceProvider is returned on
    // each call.
    if (application == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return new TypefaceProvider();
  }

  /** The application context module as the views read it (RouletteView: contextModule.context). */
  public final ContextModule contextModule = new ContextModule();

  public final class ContextModule {
    public Context getContext() {
      // Resolved on every call rather than cached, so it always reflects initializer.
      return ApplicationContextModule_ProvideContextFactory.provideContext(initializer);
    }
  }

  /** Hilt's Fragment.getContext() fix stays on (no module turns it off). */
  @Override
  public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
    return java.util.Collections.emptySet();
  }

  /** The resources, as the results screen's injection names them. */
  public final Resources resources() {
    return provideResources();
  }

  /** The app's typefaces, as the results screen's injection names them. */
  public final TypefaceProvider typefaceProvider() {
    return provideTypefaces();
  }
}
