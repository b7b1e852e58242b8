/*
 * Shared two-argument handler applied to a pending Message and a cause. For an UpdateMessage it
 * passes the cause to the message's messages field through R, and uses a new CancellationException
 * when the cause is null. Other messages are ignored, and it always returns Unit.
 */
package datastore.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CancellationHandler extends Lambda implements Function2 {
    public static final CancellationHandler handler = new CancellationHandler(2);

    public CancellationHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Message message = (Message) obj;
        Throwable th = (Throwable) obj2;
        Intrinsics.checkNotNullParameter(message, "msg");
        if (message instanceof UpdateMessage) {
            UpdateMessage updateMessage = (UpdateMessage) message;
            Throwable cancellationException = th == null
                    ? new CancellationException("DataStore scope was cancelled before updateData could complete") : th;
            updateMessage.messages.R(new c7.p_2(cancellationException, false));
        }
        return Unit.INSTANCE;
    }
}
