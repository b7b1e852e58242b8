/*
 * Immutable holder of the drawing colours; it keeps the given list as it is, without copying.
 */
package wheel;

import java.util.List;

/**
 * The colours options are drawn in, taken by index modulo the list's size.
 */
public final class ColorPalette {
    public final List colors;

    public ColorPalette(List colors) {
        this.colors = colors;
    }
}
