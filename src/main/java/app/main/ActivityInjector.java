/*
 * One method that fills MainActivity's injected members from the component that implements it.
 */
package app.main;

import com.rendator.bestchoicemaker.ui.main.MainActivity;

/** MainActivity's injector, as Hilt generates it (implemented by app.di.ActivityComponent). */
public interface ActivityInjector {
    void injectMainActivity(MainActivity activity);
}
