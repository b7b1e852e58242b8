/*
 * Singleton setting key stored under "optionRatingRange", whose value is read back as a
 * RangeLocalModel. Any two instances are equal because equals checks only the class.
 */
package app.settings;

import app.contentwrap.ContentWrapper;

import navigation.SettingKey;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import defaults.DefaultValue;

public final class OptionRatingRange extends SettingKey {
    public static final OptionRatingRange key = new OptionRatingRange("optionRatingRange");

    public final RangeLocalModel read(ContentWrapper settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        // This key, DefaultValue.value and the Kotlin class are passed to the repository. Its
        // result is cast, so a value of another type throws ClassCastException.
        return (RangeLocalModel) settingsRepository.readPreference(this, DefaultValue.value, Reflection.getOrCreateKotlinClass(RangeLocalModel.class));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionRatingRange)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This constant hash keeps hashCode consistent with the class-only equals.
        return 1858020;
    }

    public final String toString() {
        return "OptionRatingRange";
    }

    public OptionRatingRange(String key) {
        super(key);
    }
}
