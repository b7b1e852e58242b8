/*
 * One method injects the application instance; callers hand it the application object, and the
 * implementation fills its injected members.
 */
package app.di;

import com.rendator.bestchoicemaker.ui.BestChoiceMakerApplication;

/**
 * The application's injector (what Hilt generates as BestChoiceMakerApplication_GeneratedInjector):
 * HiltApplicationBase hands the application to the app component once, in onCreate.
 */
public interface RootComponent {
    void injectBestChoiceMakerApplication(BestChoiceMakerApplication application);
}
