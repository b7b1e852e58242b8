/*
 * Holds one AsyncDifferConfig, fixed at construction, for an adapter's differ to use.
 */
package app.diff;

import androidx.recyclerview.widget.AsyncDifferConfig;

/** How a list adapter compares its old and new items (on the shared background executor). */
public final class ListDiffer {
    public final AsyncDifferConfig config;

    public ListDiffer(AsyncDifferConfig config) {
        this.config = config;
    }
}
