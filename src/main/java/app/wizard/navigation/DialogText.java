/*
 * Adds only getText, which returns the text field inherited from TextValue.
 */
package app.wizard.navigation;

/** A dialog's title or positive button text. */
public class DialogText extends TextValue {
    public DialogText(String text) {
        super(text);
    }

    public final String getText() {
        return text;
    }
}
