/*
 * Builds a DialogText from a string resource read through a fragment, which must be attached to a
 * context or getString throws IllegalStateException.
 */
package app.holder;

import androidx.fragment.app.Fragment;

import app.wizard.navigation.DialogText;

/** The wizard's dialog texts from string resources. */
public final class DialogTexts {
    public static DialogText createWithResources(int resId, Fragment owner) {
        return new DialogText(owner.getString(resId));
    }
}
