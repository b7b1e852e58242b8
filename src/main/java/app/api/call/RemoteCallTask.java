/*
 * Runs a wrapped ApiCall against the connection's client, and the ApiCall completes the shared
 * TaskSource itself. This task only reports what escapes it. The required features and the
 * auto-resolve flag are read from the ApiCall. A Status whose f field is non-null becomes a
 * ResolvableApiException, and any other Status becomes a plain ApiException. onResult records a
 * boolean for the TaskSource in the map held by the given DecisionRowBinder, then attaches a
 * dispatching listener to that TaskSource's task.
 */
package app.api.call;

import android.os.DeadObjectException;
import android.os.RemoteException;

import app.dispatch.DecisionRowBinder;
import app.exec.TaskExecutor;
import app.feature.Geometry;
import app.geometry.GeometryUtils;
import app.util.DispatchingListener;
import app.task.ProviderHolder;
import app.util.Task;
import app.task.TaskSource;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class RemoteCallTask extends ApiTask {
    public final TaskSource callback;
    public final ApiCall request;
    public final GeometryUtils features;

    public RemoteCallTask(int i, ApiCall apiCall, TaskSource taskSource, GeometryUtils geometryUtils) {
        super(i);
        this.callback = taskSource;
        this.request = apiCall;
        this.features = geometryUtils;
        // Mode 2 cannot be combined with an ApiCall whose autoResolve is true. The constructor
        // rejects that pairing with IllegalArgumentException.
        if (i == 2 && apiCall.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override // app.api.call.ApiTask
    public final boolean requiresAutoResolve(ConnectionContext connectionContext) {
        return this.request.autoResolve;
    }

    @Override // app.api.call.ApiTask
    public final Geometry[] getRequiredFeatures(ConnectionContext connectionContext) {
        return (Geometry[]) this.request.features;
    }

    @Override // app.api.call.ApiTask
    public final void onFailure(Status status) {
        // getClass() makes this throw NullPointerException when features is null.
        this.features.getClass();
        ApiException resolvableApiException = status.f != null ? new ResolvableApiException(status) : new ApiException(status);
        this.callback.setException(resolvableApiException);
    }

    @Override // app.api.call.ApiTask
    public final void onException(RuntimeException runtimeException) {
        this.callback.setException(runtimeException);
    }

    @Override // app.api.call.ApiTask
    public final void doExecute(ConnectionContext connectionContext) throws DeadObjectException {
        try {
            this.request.execute(connectionContext.client, this.callback);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e2) {
            onFailure(ApiTask.wrapException(e2));
        } catch (RuntimeException e3) {
            this.callback.setException(e3);
        }
    }

    @Override // app.api.call.ApiTask
    public final void onResult(DecisionRowBinder resultKey, boolean z) {
        ((Map) resultKey.item).put(this.callback, Boolean.valueOf(z));
        // At this point z is already stored under the callback in resultKey.item's map. A new
        // DecisionRowBinder then wraps the outer binder and the callback, and it becomes the
        // listener's target.
        DecisionRowBinder resultKey2 = new DecisionRowBinder(resultKey, this.callback, 18, false);
        Task task = this.callback.task;
        task.getClass();
        // The listener dispatches through the shared ProviderHolder.executor.
        TaskExecutor executor = ProviderHolder.executor;
        DispatchingListener dispatchingListener = new DispatchingListener(executor, resultKey2);
        task.listeners.add(dispatchingListener);
        task.notifyListeners();
    }
}
