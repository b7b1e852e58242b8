/*
 * Static helper that toggles whether an EditText can take focus. The key focus flag and the touch
 * focus flag are set together, so a field made editable again can be focused by touch as well.
 */
package views;

import android.widget.EditText;

/** Whether a row's title field takes focus and typing. */
public final class EditTextHelper {
    private EditTextHelper() {
    }

    public static void setEditable(EditText editText, boolean editable) {
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
    }
}
