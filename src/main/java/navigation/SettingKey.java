/*
 * Holds only the preference key string, fixed for each instance by the subclass's constructor
 * call.
 */
package navigation;

/**
 * Base of the settings keys in app.settings: name is the SharedPreferences key the setting is
 * stored under.
 */
public abstract class SettingKey {
    public final String name;

    public SettingKey(String name) {
        this.name = name;
    }
}
