package app.livedata;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent extends MutableLiveData {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner lifecycleOwner, Observer observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // The warning does not stop registration; the observer is still added below whatever the
        // observer count.
        if (hasActiveObservers()) Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");

        // The caller's observer never reaches super.observe directly: a value goes only to the first
        // observer that sees it pending.
        super.observe(lifecycleOwner, value -> {
            if (pending.compareAndSet(true, false)) observer.onChanged(value);
        });
    }

    // Flags the new value as pending for delivery.
    @Override
    public final void setValue(Object obj) {
        this.pending.set(true);
        super.setValue(obj);
    }

    /** A wizard step's back (the option-scores step's back button): a reset event, which the step performs. */
    public final void send() {
        setValue(new app.event.ResetEvent());
    }
}
