package app.settings

import androidx.preference.PreferenceFragmentCompat

/**
 * The settings screen's base: a plain preference fragment. The screen's layout (toolbar, list,
 * licences button) comes from the theme's preferenceTheme; the screen injects nothing it uses.
 */
internal abstract class BaseSettingsFragment : PreferenceFragmentCompat()
