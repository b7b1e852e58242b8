/*
 * A compound button that can tint itself from theme colours. setUseMaterialThemeColors records the
 * choice and applies or clears the tint through SettingsListener. onAttachedToWindow re-applies
 * the tint when the flag is on but no tint is present. The tint list is built lazily from three
 * resolved theme colours and cached in tintList.
 */
package app.theme;

import compat.SettingsListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import widget.BaseCompoundButton;
import widget.ThemeColors;

public final class ThemedCompoundButton extends BaseCompoundButton {

    public boolean useMaterialThemeColors;
    public ColorStateList tintList;

    public ThemedCompoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only fills in a missing tint; a tint already set elsewhere is left alone.
        if (useMaterialThemeColors && SettingsListener.getButtonTint(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        SettingsListener.setButtonTint(this,
                useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    // Order: enabled+checked, enabled+unchecked, disabled+checked, disabled+unchecked.
    public static final int[][] CHECK_STATES =
            new int[][] {
                    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once. After the first call the cached list is returned, so the colours reflect the
        // theme as it was resolved at that time.
        if (tintList == null) {
            int[] tintColors = new int[CHECK_STATES.length];

            int colorControlActivated =
                    ThemeColors.resolve(this, 2130903342);
            int colorOnSurface = ThemeColors.resolve(this, 2130903319);
            int colorSurface = ThemeColors.resolve(this, 2130903300);
            // Entries line up index for index with CHECK_STATES. ColorStateList picks the first
            // spec that matches, and a negative attribute means that state must be absent. Both
            // disabled entries use the same 0.38 fraction, so a disabled button looks the same
            // checked or unchecked.
            tintColors[0] = ThemeColors.blend(colorSurface, colorControlActivated, 1f);
            tintColors[1] = ThemeColors.blend(colorSurface, colorOnSurface, 0.54f);
            tintColors[2] = ThemeColors.blend(colorSurface, colorOnSurface, 0.38f);
            tintColors[3] = ThemeColors.blend(colorSurface, colorOnSurface, 0.38f);
            tintList = new ColorStateList(CHECK_STATES, tintColors);
        }
        return tintList;
    }
}
