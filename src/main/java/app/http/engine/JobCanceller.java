/*
 * One-argument callback that acts on a stored n_2. Kind 0 treats its argument as a Throwable that
 * may be null, and any other kind ignores the argument and calls d0 on the job.
 */
package app.http.engine;

import c7.c0_2;
import c7.i0_2;
import c7.n_2;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JobCanceller extends J5.m_2 implements Function1 {
    public final int kind;
    public final n_2 job;

    public JobCanceller(n_2 job, int kind) {
        super(1);
        this.kind = kind;
        this.job = job;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable cause = (Throwable) obj;
                // A null cause leaves the job untouched. Otherwise the new CancellationException
                // carries only the cause's message, not the cause itself.
                if (cause != null) {
                    ((i0_2) this.job).B(new CancellationException(cause.getMessage()));
                }
                return Unit.INSTANCE;
            default:
                ((c0_2) this.job).d0();
                return Unit.INSTANCE;
        }
    }
}
