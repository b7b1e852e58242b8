package app.settings;

/** The settings screen's injector (SettingsFragment): the fragment component implements it. */
public interface SettingsHost {
}
