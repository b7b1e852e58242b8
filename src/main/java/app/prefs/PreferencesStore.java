/*
 * Holds one SharedPreferences instance, exposed as a public final field.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class PreferencesStore {
    public final SharedPreferences prefs;

    public PreferencesStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
