/*
 * Sets null as the value, and LiveData.setValue must run on the main thread.
 */
package events;

import app.livedata.SingleLiveEvent;

/**
 * Fires an event that carries no value.
 */
public final class LiveEvents {
    public static void trigger(SingleLiveEvent event) {
        event.setValue(null);
    }
}
