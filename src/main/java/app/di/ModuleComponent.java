package app.di;

import app.module.ModuleInitializer;
import dagger.hilt.internal.GeneratedComponent;
import render.RenderComponent;

import app.chart.PieChart;
import app.geometry.GeometryUtils;

import com.rendator.bestchoicemaker.ui.common.widget.PieView;

import dagger.hilt.android.components.ViewComponent;

public final class ModuleComponent implements ModuleInitializer, RenderComponent, ViewComponent, GeneratedComponent {
  public final AppComponent appComponent;

  public ModuleComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void injectPieView(PieView pieView) {
    pieView.setPiePainter(new PieChart(appComponent.provideTypefaces(), new GeometryUtils()));
  }
}
