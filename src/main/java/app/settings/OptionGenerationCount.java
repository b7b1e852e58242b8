/*
 * Singleton setting key stored under "optionGenerationCount". Any two instances are equal because
 * equals checks only the class.
 */
package app.settings;

import navigation.SettingKey;

public final class OptionGenerationCount extends SettingKey {
    public static final OptionGenerationCount key = new OptionGenerationCount("optionGenerationCount");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionGenerationCount)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This constant hash keeps hashCode consistent with the class-only equals.
        return 1127034139;
    }

    public final String toString() {
        return "OptionGenerationCount";
    }

    public OptionGenerationCount(String key) {
        super(key);
    }
}
