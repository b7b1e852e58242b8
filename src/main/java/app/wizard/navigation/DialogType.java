/*
 * Holds only a static alias for DialogStyle.STANDARD.
 */
package app.wizard.navigation;

/** The criteria step's name for the dialog styles (DialogStyle). */
public final class DialogType {
    public static final DialogStyle STANDARD = DialogStyle.STANDARD;
}
