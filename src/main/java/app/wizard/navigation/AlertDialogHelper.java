/*
 * Builds and shows a Material alert dialog on the held activity, with a title, a message and up to
 * three buttons. The second overload is the wizard's entry point. It reorders its arguments into
 * the first overload's order and gives an empty neutral text, so its dialogs never get a neutral
 * button.
 */
package app.wizard.navigation;

import com.rendator.bestchoicemaker.R;
import com.rendator.bestchoicemaker.ui.main.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class AlertDialogHelper {
    public final MainActivity activity;

    public AlertDialogHelper(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Each button is set only when its text is not blank. The negative action is
     * wrapped in a type-0 DialogActionListener and the positive action in a type-1 one.
     */
    public final void showDialog(
            DialogText title,
            TextValue message,
            TextValue neutralButton,
            DialogText positiveButton,
            TextValue negativeButton,
            Function0 positiveAction,
            Function0 negativeAction
    ) {
        // Each call creates a new builder, so dialogs share no state beyond the activity and the
        // AlertDialogTheme style.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.activity, R.style.AlertDialogTheme);
        String titleText = title.getText();
        builder.setTitle(titleText);
        builder.setMessage(message.text);
        String negativeText = negativeButton.text;
        // Kotlin's isBlank is true for empty text and for whitespace-only text, so a text of
        // spaces also leaves the button out.
        if (!StringsKt.isBlank(negativeText)) {
            builder.setNegativeButton(negativeText, new DialogActionListener(0, negativeAction));
        }
        if (!StringsKt.isBlank(positiveButton.getText())) {
            String positiveText = positiveButton.getText();
            DialogActionListener positiveListener = new DialogActionListener(1, positiveAction);
            builder.setPositiveButton(positiveText, positiveListener);
        }
        String neutralText = neutralButton.text;
        if (!StringsKt.isBlank(neutralText)) {
            // Type 1 makes this listener's onClick do nothing, so pressing neutral runs no extra
            // code of its own.
            DismissClickListener neutralListener = new DismissClickListener(1);
            builder.setNeutralButton(neutralText, neutralListener);
        }
        // The dialog is built and shown in one step; no reference to it is kept, so callers cannot
        // dismiss it from here.
        builder.show();
    }

    /**
     * The wizard's confirm dialogs: title, message, cancel, style, confirm; cancel runs
     * negativeAction, confirm positiveAction.
     */
    public final void showDialog(
            DialogText title,
            DialogText message,
            DialogText negativeButton,
            DialogStyle style,
            DialogText positiveButton,
            Function0 negativeAction,
            Function0 positiveAction
    ) {
        // An empty TextValue is blank, so the first overload adds no neutral button. The positive
        // text and action and the negative text and action move into that overload's parameter
        // order.
        showDialog(title, message, new TextValue(""), positiveButton, negativeButton, positiveAction, negativeAction);
    }
}
