/*
 * Dialog button listener that acts only when its type is 0.
 */
package app.wizard.navigation;

import android.content.DialogInterface;

/**
 * Type 0 dismisses the dialog; any other type does nothing.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int type;

    public DismissClickListener(int type) {
        this.type = type;
    }

    /**
     * The pressed button index is not used; any button of a type-0 listener dismisses the dialog.
     */
    private void handleClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A type other than 0 matches no case, so onClick returns without touching the dialog.
        switch (this.type) {
            case 0:
                handleClick(dialog, which);
                break;
        }
    }
}
