/*
 * Binder proxy subclass that only passes a remote binder and an interface descriptor to its
 * parent.
 */
package parcel;

import android.os.IBinder;

public final class BinderRequest extends binder.BinderProxy {
    public BinderRequest(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
