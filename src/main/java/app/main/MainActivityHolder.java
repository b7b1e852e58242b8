package app.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.rendator.bestchoicemaker.ui.main.MainActivity;

/**
 * Holds the activity reference, fixed at construction and never reassigned.
 */
public final class MainActivityHolder implements FragmentOnAttachListener {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

    /** Screens attached to the activity find it through their own holders; nothing to do here. */
    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
    }
}
