package app.livedata;

import app.decision2.WriteBlockFunction;

import runtime.Intrinsics;

import itemlist.ObserverWrapper;

import android.util.Log;

import androidx.lifecycle.A_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.z_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent extends z_2 {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void e(s_2 lifecycleOwner, A_2 observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // The warning does not stop registration; the observer is still added below whatever c is.
        if (c > 0) Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");

        // The caller's observer never reaches super.e directly, only inside both wrappers.
        WriteBlockFunction f = new WriteBlockFunction(this, 6, observer);
        super.e(lifecycleOwner, new ObserverWrapper(2, f));
    }

    // Flags the new value as pending for delivery.
    @Override
    public final void i(Object obj) {
        this.pending.set(true);
        super.i(obj);
    }
}
