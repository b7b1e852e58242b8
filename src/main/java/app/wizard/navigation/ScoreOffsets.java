/*
 * Thirteen fixed score offsets, symmetric around zero from -100 to 100.
 */
package app.wizard.navigation;

import java.util.List;

public abstract class ScoreOffsets {
    public static final List<Integer> offsets = kotlin.collections.CollectionsKt.listOf(
            new Integer[]{-100, -10, -7, -5, -3, -1, 0, 1, 3, 5, 7, 10, 100}
    );
}
