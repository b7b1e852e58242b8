package app.wizard.navigation;

import com.rendator.bestchoicemaker.ui.main.MainActivity;

import kotlin.jvm.functions.Function0;

public final class AlertDialogHelper {
    public final MainActivity activity;

    public AlertDialogHelper(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Each button is set only when Z6.i_2.n0 returns false for its text. The negative action is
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
        I4.b_2 builder = new I4.b_2(this.activity, 2131951908);
        String titleText = title.getText();
        g.f_2 params = (g.f_2) builder.f;
        params.d = titleText;
        params.f = message.text;
        String negativeText = negativeButton.text;
        if (!Z6.i_2.n0(negativeText)) {
            builder.e(negativeText, new DialogActionListener(0, negativeAction));
        }
        if (!Z6.i_2.n0(positiveButton.getText())) {
            String positiveText = positiveButton.getText();
            DialogActionListener positiveListener = new DialogActionListener(1, positiveAction);
            params.k = positiveText;
            params.l = positiveListener;
        }
        String neutralText = neutralButton.text;
        if (!Z6.i_2.n0(neutralText)) {
            // The neutral button gets a type-1 DismissClickListener, whose onClick itself takes no
            // action.
            DismissClickListener neutralListener = new DismissClickListener(1);
            params.i = neutralText;
            params.j = neutralListener;
        }
        builder.a().show();
    }
}
