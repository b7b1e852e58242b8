/*
 * onClick never reads kind. Each click pops the parent fragment manager's back stack once, and
 * popBackStack is asynchronous: it takes effect when the manager next runs its pending
 * transactions.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

/** A wizard step's back button: one step back (the previous screen of the back stack). */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment screen;

    public BackClickListener(int kind, Fragment screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.getParentFragmentManager().popBackStack();
    }
}
