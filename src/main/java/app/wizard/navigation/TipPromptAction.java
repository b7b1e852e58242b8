/*
 * Singleton route that opens a prompt dialog instead of a fragment. It builds the dialog through a
 * v1.b_2 wrapper and fills fields of its g.f_2 with four string resources and two click listeners.
 */
package app.wizard.navigation;

import app.navigation.FragmentRoute;

public final class TipPromptAction extends FragmentRoute {
    public static final TipPromptAction instance = new TipPromptAction();

    @Override
    public final void navigate(g.l_2 activity) {
        J5.k_2.e(activity, "activity");
        v1.b_2 builderWrapper = new v1.b_2(activity);
        g.f_2 params = (g.f_2) builderWrapper.f;
        // Each text is read with params.a.getText from the resource id given here.
        params.d = params.a.getText(2131886356);
        params.f = params.a.getText(2131886354);
        // Type 2, bound to the activity, is paired with the text stored in g.
        DialogActionListener listener = new DialogActionListener(
                2,
                activity
        );
        params.g = params.a.getText(2131886357);
        params.h = listener;
        // Type 0 dismisses the dialog when the button whose text is stored in i is pressed.
        DismissClickListener secondListener = new DismissClickListener(0);
        params.i = params.a.getText(2131886355);
        params.j = secondListener;
        // Every field has been set before a() is called, and the value it returns is shown at
        // once.
        builderWrapper.a().show();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TipPromptAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, because every instance is equal.
        return 1686322617;
    }

    @Override
    public final String toString() {
        return "TipPrompt";
    }
}
