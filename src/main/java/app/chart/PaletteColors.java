/*
 * Holds two opaque gray colors that the chart renderers share, built once in a static initializer.
 */
package app.chart;

import android.graphics.Color;

public abstract class PaletteColors {

    public static final int LIGHT_GRAY;
    public static final int MEDIUM_GRAY;

    static {

        LIGHT_GRAY = Color.argb(255, 192, 192, 192);
        MEDIUM_GRAY = Color.argb(255, 170, 170, 170);
    }
}
