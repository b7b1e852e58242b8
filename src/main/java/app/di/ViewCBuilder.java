/*
 * view(...) accepts the view but stores nothing, so build depends only on the app component: each
 * call returns a new app.di.ViewComponent over the same app component, whatever view was passed.
 */
package app.di;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * Builds the view component (app.di.ViewComponent) for a Hilt view (PieView, RouletteView) in an
 * activity of the app.
 */
public final class ViewCBuilder implements ViewComponentBuilder {
  public final AppComponent appComponent;

  public ViewCBuilder(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public ViewComponentBuilder view(View view) {
    return this;
  }

  @Override
  public ViewComponent build() {
    return new app.di.ViewComponent(appComponent);
  }
}
