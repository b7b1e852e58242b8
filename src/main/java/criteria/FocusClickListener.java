package criteria;

import android.view.View;

/**
 * Mode 0 focuses the edit text and so enters editing through the holder-change listener. Any other
 * mode clears holder, which starts the holder-loss path.
 */
public final class FocusClickListener implements View.OnClickListener {
    public final int mode;
    public final CriterionViewHolder holder;

    public FocusClickListener(CriterionViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (mode != 0) {
            this.holder.editText.clearFocus();
            return;
        }
        this.holder.editText.requestFocus();
    }
}
