/*
 * Packs two callbacks into one Function1 chosen by kind: kind 0 reads from an H7.j_2 into the
 * given ByteBuffer and stores the count in target's d, and any other kind passes target and source
 * to h7.a_2.a and reports a resulting UndeliveredElementException to A_2.j with context.
 */
package app.support;

import J4.K_2;

import J5.u_2;

import c7.A_2;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.UndeliveredElementException;

public final class ReadLambda extends J5.m_2 implements Function1 {
    public final int kind;
    public final Object target;
    public final Object source;
    public final Object context;

    public ReadLambda(Object target, Object source, Object context, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    ByteBuffer byteBuffer = (ByteBuffer) obj;
                    J5.k_2.e(byteBuffer, "buffer");
                    int read;
                    try {
                        read = ((H7.j_2) source).read(byteBuffer);
                    } catch (Throwable e) {
                        // Only a SocketTimeoutException is converted, through K_2.a with context;
                        // anything else propagates as is, and d is set only after read returns.
                        throw e instanceof SocketTimeoutException ? K_2.a((N4.e_2) context, (IOException) e) : e;
                    }
                    ((u_2) target).d = read;
                    return Unit.INSTANCE;
                default:
                    // cause is not used by this branch.
                    Throwable cause = (Throwable) obj;
                    UndeliveredElementException undeliveredException = h7.a_2.a((Function1) target, source, null);
                    if (undeliveredException != null) {
                        A_2.j((A5.i_2) context, undeliveredException);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged and
        // no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
