package app.di;

import app.provider.Provider;
import app.viewmodel.MainThreadChecker;

public final class ServiceProvider implements Provider {
  @Override
  public final Object get() {
    return new MainThreadChecker();
  }
}
