package app.di;

import app.module.ModuleInitializer;
import values.ProvidedSource;
import app.render.RenderHost;

public final class ModuleComponent implements ModuleInitializer, RenderHost, ProvidedSource {
  public final AppComponent appComponent;

  public ModuleComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
