/*
 * One method that fills a PieView's injected members from the component that implements it.
 */
package app.module;

import com.rendator.bestchoicemaker.ui.common.widget.PieView;

/**
 * PieView's injector in the view component (ViewComponent), as Hilt generates it for an
 * {@code @AndroidEntryPoint} view.
 */
public interface ModuleInitializer {
  void injectPieView(PieView pieView);
}
