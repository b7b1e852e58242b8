package app.di;

import app.context.ContextUtils;
import app.contentwrap.ContentProvider;
import app.contentwrap.ContentWrapper;
import app.coroutine.ContinuationContext;
import app.dispatch.DispatcherFactory;
import app.geometry.GeometryUtils;
import app.inject.ModuleProvider;
import app.list.DialogController;
import app.policy.RetryPolicy;
import app.provider.Provider;
import app.provider.Providers;
import app.remote.RemoteRepository;
import values.ProvidedSource;
import app.repository.DecisionRepository;
import app.retry.RetryWrapper;
import app.source.RequestSource;
import app.startup.EmojiCompatInitializer;
import app.store.ResultCache;
import app.time.Clock;
import app.typeface.TypefaceProvider;
import app.view.util.QuestionRepository;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

public final class AppComponent
    implements RootComponent, ModuleProvider, ContentProvider, ProvidedSource {
  public final AppComponent self = this;
  public final EmojiCompatInitializer initializer;
  public final ProviderFactory contextProvider;
  public final Provider sharedPrefsProvider;

  public AppComponent(EmojiCompatInitializer initializer) {
    this.initializer = initializer;
    this.contextProvider = new ProviderFactory(this, 0, 1);
    this.sharedPrefsProvider = Providers.provide(new ProviderFactory(this, 1, 1));
  }

  public static ContinuationContext provideNavigator(AppComponent appComponent) {
    return new ContinuationContext(28);
  }

  public static Clock provideClock() {
    return new Clock();
  }

  public static QuestionRepository provideSerializer() {
    QuestionRepository controllerSource = new QuestionRepository();
    new DialogController(controllerSource);
    QuestionRepository geometrySource = new QuestionRepository();
    new GeometryUtils(geometrySource);
    return new QuestionRepository();
  }

  public final DecisionRepository createRootComponent() {
    return new DecisionRepository(
        createRepositoryPrimary(),
        new RequestSource(
            DispatcherFactory.create(),
            new RetryWrapper(new RetryPolicy(1, false)),
            new ResultCache()),
        new RequestSource(
            DispatcherFactory.create(),
            new RetryWrapper(new RetryPolicy(1, false)),
            new DialogController(new QuestionRepository())),
        provideSerializer(),
        provideClock(),
        new QuestionRepository(),
        new ResultCache(),
        createPreferenceStore());
  }

  public final RemoteRepository createRepositoryPrimary() {
    return new RemoteRepository(contextProvider, new QuestionRepository(), new ResultCache(), 0);
  }

  public final RemoteRepository createRepositorySecondary() {
    return new RemoteRepository(contextProvider, new QuestionRepository(), new ResultCache(), 1);
  }

  public final Resources provideResources() {
    Context context = ContextUtils.getApplication(initializer.context);
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return context.getResources();
  }

  public final ContentWrapper createPreferenceStore() {
    Context context = ContextUtils.getApplication(initializer.context);
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    SharedPreferences sharedPreferences =
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    ContentWrapper preferences = new ContentWrapper(16, sharedPreferences);
    return new ContentWrapper(
        preferences, new Clock(), new ResultCache(), new QuestionRepository(), new DialogController());
  }

  public final TypefaceProvider provideApplication() {
    Application application = ContextUtils.getApplication(initializer.context);
    if (application == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return new TypefaceProvider(application);
  }
}
