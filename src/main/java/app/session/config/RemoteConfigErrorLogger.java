/*
 * Suspending two-argument function that logs a failed remote-config fetch. invoke casts its first
 * argument to String; create stores that string in configKey on a new instance; and invokeSuspend
 * writes it to the error log under the SessionConfigFetcher tag and returns Unit.
 */
package app.session.config;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemoteConfigErrorLogger extends SuspendLambda implements Function2 {
    public Object configKey;

    public RemoteConfigErrorLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object config, Continuation<?> continuation) {
        RemoteConfigErrorLogger remoteConfigErrorLogger = new RemoteConfigErrorLogger(2, continuation);
        remoteConfigErrorLogger.configKey = config;
        return remoteConfigErrorLogger;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object str, Object continuation) {
        return ((RemoteConfigErrorLogger) create((String) str, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result is a failure, so nothing is logged in that case.
        ResultKt.throwOnFailure(result);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.configKey);
        return Unit.INSTANCE;
    }
}
