package app.decision;

import app.coroutine.ContinuationContext;
import app.event.ResetEvent;
import app.livedata.ScopedBinder;
import app.livedata.SingleLiveEvent;

/**
 * Base for toggle screens that adds a reset signal to the scoped binder.
 */
public abstract class ToggleBase extends ScopedBinder {
    public final SingleLiveEvent events;

    public ToggleBase(ContinuationContext context) {
        super(context);
        this.events = new SingleLiveEvent();
    }

    /**
     * Each call posts a new ResetEvent instance.
     */
    public void reset() {
        ResetEvent resetEvent = new ResetEvent();
        this.events.setValue(resetEvent);
    }

    /**
     * Back from a wizard step: posts a reset, unless a step handles closing itself.
     */
    public void onCloseRequested() {
        reset();
    }

    /** A wizard step's back: a reset, which its screen performs as one step back. */
    public void navigateBack() {
        reset();
    }
}
