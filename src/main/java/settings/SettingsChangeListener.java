package settings;

/** Implemented by MainActivity as the settings screen's host. */
public interface SettingsChangeListener {
}
