/*
 * Injects pie views: each injectPieView call gives the view a new PieChart painter built from the
 * app component's typefaces and a new GeometryUtils. Only the app component is kept, so painters
 * share nothing but what provideTypefaces returns.
 */
package app.di;

import app.module.ModuleInitializer;
import dagger.hilt.internal.GeneratedComponent;
import render.RenderComponent;

import app.chart.PieChart;
import app.geometry.GeometryUtils;

import com.rendator.bestchoicemaker.ui.common.widget.PieView;


public final class ViewComponent implements ModuleInitializer, RenderComponent, dagger.hilt.android.components.ViewComponent, GeneratedComponent {
  public final AppComponent appComponent;

  public ViewComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void injectPieView(PieView pieView) {
    pieView.setPiePainter(new PieChart(appComponent.provideTypefaces(), new GeometryUtils()));
  }
}
