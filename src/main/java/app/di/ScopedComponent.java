package app.di;

import app.contentwrap.ContentLoader;
import app.contentwrap.ContentStore;
import app.provider.Provider;
import app.provider.Providers;
import values.ProvidedSource;

public final class ScopedComponent implements ContentLoader, ContentStore, ProvidedSource {
  public final ScopedComponent self = this;
  public final AppComponent appComponent;
  public final Provider serviceProvider;

  public ScopedComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
    this.serviceProvider = Providers.provide(new ServiceProvider());
  }
}
