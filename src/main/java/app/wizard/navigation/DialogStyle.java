/*
 * Enum with the constants STANDARD and SECONDARY, in that ordinal order.
 */
package app.wizard.navigation;

/** The look of a wizard confirm dialog (AlertDialogHelper's theme overlay); STANDARD is the only one. */
public enum DialogStyle {
    STANDARD,
    SECONDARY
}
