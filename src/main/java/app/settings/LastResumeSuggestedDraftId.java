/*
 * Singleton setting key stored under "decisionDraftLastResumeSuggestedId", a name that differs
 * from the class name. Any two instances are equal because equals checks only the class.
 */
package app.settings;

import navigation.SettingKey;

public final class LastResumeSuggestedDraftId extends SettingKey {
    public static final LastResumeSuggestedDraftId key = new LastResumeSuggestedDraftId("decisionDraftLastResumeSuggestedId");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastResumeSuggestedDraftId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This constant hash keeps hashCode consistent with the class-only equals.
        return -1330266461;
    }

    public final String toString() {
        return "LastResumeSuggestedDraftId";
    }

    public LastResumeSuggestedDraftId(String key) {
        super(key);
    }
}
