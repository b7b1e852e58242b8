/*
 * Mutable holder of a criterion row's dependencies, reachable both through public fields and
 * through accessor pairs with other names. firstProvider reads and writes provider, secondProvider
 * reads and writes editTextProvider, and shape reads and writes viewModels. A setter and a field
 * write reach the same storage, so either path sees the other's change.
 */
package support;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * What a criterion row's handlers reach (CriterionViewBinder.viewModel): viewModels gives the
 * criteria step's view model on first use, provider is the step's ScreenDependencyProvider (its
 * screen). ProviderFactory fills them under the names firstProvider, secondProvider and shape.
 */
public class CriterionRowDependencies {
    public Lazy viewModels;
    public Function0 provider;
    public Function0 editTextProvider;

    public final Function0 getFirstProvider() {
        return provider;
    }

    public final void setFirstProvider(Function0 provider) {
        this.provider = provider;
    }

    public final Function0 getSecondProvider() {
        return editTextProvider;
    }

    public final void setSecondProvider(Function0 provider) {
        this.editTextProvider = provider;
    }

    public final Lazy getShape() {
        return viewModels;
    }

    public final void setShape(Lazy shape) {
        this.viewModels = shape;
    }
}
