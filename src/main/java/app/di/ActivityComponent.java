package app.di;

import app.contentwrap.ContentBinder;
import app.contentwrap.ContentFactory;
import app.main.ActivityHost;
import app.provider.MapBuilder;
import app.provider.Provider;
import app.provider.Providers;
import values.ValueProvider;
import app.coroutine.ContinuationContext;
import app.nativelib.NativeLibraryEntry;
import values.ProvidedSource;
import app.viewmodel.ViewModelFactoryProvider;

import com.rendator.bestchoicemaker.ui.main.MainActivity;

import java.util.Collections;
import java.util.Map;

public final class ActivityComponent
    implements ActivityHost,
        ViewModelFactoryProvider,
        ContentFactory,
        ContentBinder,
        ProvidedSource {
  public final ActivityComponent selfComponent = this;
  public final AppComponent appComponent;
  public final ScopedComponent scopedComponent;
  public final MainActivity activity;
  public final Provider presenterProvider;

  public ActivityComponent(
      AppComponent appComponent, ScopedComponent scopedComponent, MainActivity activity) {
    this.appComponent = appComponent;
    this.scopedComponent = scopedComponent;
    this.activity = activity;
    this.presenterProvider = Providers.provide(new PresenterProvider(this));
  }

  public final NativeLibraryEntry createViewModelFactory() {
    MapBuilder multibinding = new MapBuilder(0);
    Boolean enabled = Boolean.TRUE;
    Map entries = multibinding.entries;
    entries.put("C3.b", enabled);
    entries.put("C3.f", enabled);
    entries.put("v3.h", enabled);
    entries.put("C3.k", enabled);
    entries.put("C3.l", enabled);
    entries.put("C3.o", enabled);
    entries.put("w3.b", enabled);
    entries.put("z3.g", enabled);
    entries.put("C3.s", enabled);
    Map<String, Boolean> built =
        entries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(entries);
    ValueProvider valueProvider = new ValueProvider(built);
    ContinuationContext factory = new ContinuationContext(appComponent, 3, scopedComponent);
    return new NativeLibraryEntry(valueProvider, 10, factory);
  }
}
