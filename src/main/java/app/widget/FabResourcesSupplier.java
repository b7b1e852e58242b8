/*
 * A no-argument function that fetches the button's Resources on every call rather than at
 * construction, so it can be created before they are needed.
 */
package app.widget;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import kotlin.jvm.functions.Function0;

/** Kind 1: the button's resources, when first needed. */
public final class FabResourcesSupplier implements Function0 {
    public final ExtendedFloatingActionButton fab;
    public final int kind;

    public FabResourcesSupplier(ExtendedFloatingActionButton fab, int kind) {
        this.fab = fab;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return fab.getResources();
    }
}
