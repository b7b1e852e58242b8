/*
 * Holds one shared RangeLocalModel with bounds 0 and 10, created when the class is first loaded.
 */
package defaults;

import app.settings.RangeLocalModel;

/**
 * The rating range a new decision gets while none is saved in the settings (the settings screen's
 * default, "v1|0|10").
 */
public final class DefaultValue {
    public static final Object value = new RangeLocalModel(0, 10);
}
