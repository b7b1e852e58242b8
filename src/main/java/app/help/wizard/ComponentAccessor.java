/*
 * Zero-argument lookups on a DecisionEditFragment chosen by actionId: 0, 1 and 2 return the host
 * activity's store, extras and ViewModelStore via requireHostActivity, and any other id returns
 * the fragment itself.
 */
package app.help.wizard;

import kotlin.jvm.functions.Function0;

public final class ComponentAccessor extends J5.m_2 implements Function0 {
    public final int actionId;
    public final DecisionEditFragment fragment;

    public ComponentAccessor(DecisionEditFragment fragment, int actionId) {
        super(0);
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                return this.fragment.requireHostActivity().getStore();
            case 1:
                return this.fragment.requireHostActivity().getExtras();
            case 2:
                return this.fragment.requireHostActivity().getViewModelStore();
            default:
                return this.fragment;
        }
    }
}
