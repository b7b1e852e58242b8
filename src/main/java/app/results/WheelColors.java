/*
 * Holds the fixed wheel palette: ten colors parsed from hex strings once at class load. Slices and
 * results index it modulo its size when they are coloured.
 */
package app.results;

import android.graphics.Color;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class WheelColors {
    public static final List colors = CollectionsKt.listOf(new Integer[]{
        Color.parseColor("#56B700"),
        Color.parseColor("#EAC600"),
        Color.parseColor("#F39A27"),
        Color.parseColor("#C23B23"),
        Color.parseColor("#DA7CAF"),
        Color.parseColor("#976ED7"),
        Color.parseColor("#686FC2"),
        Color.parseColor("#6FBEDC"),
        Color.parseColor("#93A864"),
        Color.parseColor("#579ABE")
    });
}
