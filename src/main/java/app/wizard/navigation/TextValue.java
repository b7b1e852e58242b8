/*
 * Immutable holder of one string; DialogText extends it with a getter.
 */
package app.wizard.navigation;

/** A dialog text (message or button); a blank one leaves its part out. */
public class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }
}
