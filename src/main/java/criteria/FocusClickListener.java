package criteria;

import android.view.View;

/**
 * Mode 0 focuses the edit text and so enters editing through the focus-change listener. Any other
 * mode clears focus, which starts the focus-loss path.
 */
public final class FocusClickListener implements View.OnClickListener {
    public final int mode;
    public final EditableOptionHolder view;

    public FocusClickListener(EditableOptionHolder focus, int mode) {
        this.mode = mode;
        this.view = focus;
    }

    @Override
    public final void onClick(View view2) {
        if (mode != 0) {
            this.view.editText.clearFocus();
            return;
        }
        this.view.editText.requestFocus();
    }
}
