/*
 * Extends or shrinks an extended floating action button as its list scrolls vertically. Each
 * vertical scroll compares the list's vertical scroll offset with a pixel threshold taken from a
 * DimensionProvider. The button stays extended while the offset is at or below the threshold and
 * shrinks once the content has scrolled past it.
 */
package app.main;

import androidx.recyclerview.widget.RecyclerView;

import app.provider.LazyValue;
import app.widget.DimensionProvider;
import app.widget.FabResourcesSupplier;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import kotlin.jvm.internal.Intrinsics;


public final class FabScrollListener extends RecyclerView.OnScrollListener {
    public final ExtendedFloatingActionButton fab;
    public final DimensionProvider threshold;

    public FabScrollListener(ExtendedFloatingActionButton extendedFloatingActionButton) {
        this.fab = extendedFloatingActionButton;
        // 2131099729 is a resource id
        this.threshold = new DimensionProvider(new LazyValue(new FabResourcesSupplier(extendedFloatingActionButton, 1)), 2131099729, 0);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Horizontal-only scroll events leave the button as it is.
        if (dy == 0) {
            return;
        }
        // Switches the button state depending on how far the list is scrolled
        if (recyclerView.computeVerticalScrollOffset() <= ((Number) this.threshold.getValue()).intValue()) this.fab.extend(); else this.fab.shrink();
    }
}
