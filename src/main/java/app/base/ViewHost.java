package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * The Fragment base of the wizard's first step (DecisionEditFragment's ComponentFragmentBase), under
 * the short names its Hilt-generated base overrides: G = onAttach(Activity), H = onAttach(Context),
 * S = onGetLayoutInflater, s = getContext, o = getDefaultViewModelProviderFactory. Screens are built
 * from their sections as app.ui.ViewHost builds them.
 */
public abstract class ViewHost extends app.ui.ViewHost {
    /** Fragment's "called" flag as the generated base writes it; onAttach(Activity) sets the real one. */
    public boolean H;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        G(activity);
    }

    public void G(Activity activity) {
    }

    @Override
    public void onAttach(Context context) {
        H(context);
    }

    public void H(Context context) {
        super.onAttach(context);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return S(bundle);
    }

    public LayoutInflater S(Bundle bundle) {
        return super.onGetLayoutInflater(bundle);
    }

    @Override
    public Context getContext() {
        return s();
    }

    public Context s() {
        return super.getContext();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o();
    }

    public ViewModelProvider.Factory o() {
        return super.getDefaultViewModelProviderFactory();
    }
}
