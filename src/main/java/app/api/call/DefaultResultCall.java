/*
 * Completes its TaskSource with Boolean.FALSE when run, and sends every failure to that same
 * TaskSource as an exception. doExecute calls removeCall, which takes the null key out of the
 * connection context's map and then sets the result. Remote failures reach the TaskSource through
 * onFailure as a Status-based ApiException. This task asks for no features and no auto-resolve.
 */
package app.api.call;

import android.os.DeadObjectException;
import android.os.RemoteException;

import app.dispatch.DecisionRowBinder;
import app.feature.Geometry;
import app.task.TaskSource;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class DefaultResultCall extends ApiTask {
    public final TaskSource callback;

    public DefaultResultCall(TaskSource taskSource) {
        super(4);
        this.callback = taskSource;
    }

    @Override // app.api.call.ApiTask
    public final boolean requiresAutoResolve(ConnectionContext connectionContext) {
        if (connectionContext.map.get(null) != null) {
            throw new ClassCastException();
        }
        return false;
    }

    @Override // app.api.call.ApiTask
    public final Geometry[] getRequiredFeatures(ConnectionContext connectionContext) {
        if (connectionContext.map.get(null) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    @Override // app.api.call.ApiTask
    public final void onFailure(Status status) {
        this.callback.setException(new ApiException(status));
    }

    @Override // app.api.call.ApiTask
    public final void onException(RuntimeException runtimeException) {
        this.callback.setException(runtimeException);
    }

    @Override // app.api.call.ApiTask
    public final void doExecute(ConnectionContext connectionContext) throws DeadObjectException {
        try {
            removeCall(connectionContext);
        } catch (DeadObjectException e) {
            onFailure(ApiTask.wrapException(e));
            throw e;
        } catch (RemoteException e2) {
            // Any other RemoteException is only reported through onFailure, and doExecute then
            // returns normally.
            onFailure(ApiTask.wrapException(e2));
        } catch (RuntimeException e3) {
            // Runtime failures skip the Status wrapping and go straight to the callback.
            this.callback.setException(e3);
        }
    }

    @Override // app.api.call.ApiTask
    public final void onResult(DecisionRowBinder resultKey, boolean z) {
    }

    /**
     * Declares RemoteException so that doExecute's catch clauses apply to it.
     */
    public final void removeCall(ConnectionContext connectionContext) throws RemoteException {
        if (connectionContext.map.remove(null) != null) {
            throw new ClassCastException();
        }
        this.callback.trySetResult(Boolean.FALSE);
    }
}
