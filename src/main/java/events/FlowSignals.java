/*
 * Casts the LiveData to SingleLiveEvent, which throws ClassCastException for any other LiveData,
 * and then triggers it.
 */
package events;

import androidx.lifecycle.LiveData;


/** Fires a Unit event (LiveEvents.trigger under the options step's name). */
public final class FlowSignals {
    public static void emit(LiveData event) {
        LiveEvents.trigger((app.livedata.SingleLiveEvent) event);
    }
}
