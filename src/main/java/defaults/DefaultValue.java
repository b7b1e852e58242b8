package defaults;

import app.settings2.RangeLocalModel;

/**
 * Rating range read when none is stored yet: the android:defaultValue ("v1|0|10") that
 * xml/preferences gives the rating range preferences.
 */
public final class DefaultValue {
    private DefaultValue() {
    }

    public static final RangeLocalModel value = new RangeLocalModel(0, 10);
}
