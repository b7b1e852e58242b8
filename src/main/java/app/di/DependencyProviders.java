/*
 * Only delegates: provideAppDependency returns whatever AppComponent.provideUseCaseDispatcher
 * gives for the given app component, as a ContinuationContext.
 */
package app.di;

import app.coroutine.ContinuationContext;

/** The results screen's coroutine contexts (its spin collector's and the main thread's). */
public final class DependencyProviders {
    private DependencyProviders() {
    }

    public static ContinuationContext provideAppDependency(AppComponent appComponent) {
        return AppComponent.provideUseCaseDispatcher(appComponent);
    }
}
