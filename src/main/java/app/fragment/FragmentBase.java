package app.fragment;

import androidx.fragment.app.Fragment;

/** The app's fragments (the fragment component holds the one it serves). */
public abstract class FragmentBase extends Fragment {
}
