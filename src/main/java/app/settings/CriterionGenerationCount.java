/*
 * Singleton setting key stored under "criterionGenerationCount". Any two instances are equal
 * because equals checks only the class.
 */
package app.settings;

import navigation.SettingKey;

public final class CriterionGenerationCount extends SettingKey {
    public static final CriterionGenerationCount key = new CriterionGenerationCount("criterionGenerationCount");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CriterionGenerationCount)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This constant hash keeps hashCode consistent with the class-only equals.
        return -1179399203;
    }

    public final String toString() {
        return "CriterionGenerationCount";
    }

    public CriterionGenerationCount(String key) {
        super(key);
    }
}
