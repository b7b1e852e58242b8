/*
 * Supplies the Function1 guards that BaseActivity passes to IterableLookup.firstNonNull, with kind
 * choosing a switch case. PRIMARY and SECONDARY are shared instances for kinds 0 and 1;
 * BaseActivity builds kinds 2, 3 and 4 per call. invoke never returns a value: every case throws.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class NullGuard extends Lambda implements Function1 {
    public static final NullGuard PRIMARY = new NullGuard(1, 0);
    public static final NullGuard SECONDARY = new NullGuard(1, 1);
    // Selects which callback this function serves.
    public final int kind;

    /**
     * arity goes to Lambda; the shared instances and BaseActivity all pass 1.
     */
    public NullGuard(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case behaves alike: a null argument fails inside checkNotNullParameter under the
        // name handler, and any other argument ends in ClassCastException; kind 4 has no case and
        // takes default.
        switch (this.kind) {
            case 0:
                if (obj == null) {
                    Intrinsics.checkNotNullParameter(null, "handler");
                    throw null;
                }
                throw new ClassCastException();
            case 1:
                if (obj == null) {
                    Intrinsics.checkNotNullParameter(null, "handler");
                    throw null;
                }
                throw new ClassCastException();
            case 2:
                if (obj == null) {
                    Intrinsics.checkNotNullParameter(null, "handler");
                    throw null;
                }
                throw new ClassCastException();
            case 3:
                if (obj == null) {
                    Intrinsics.checkNotNullParameter(null, "handler");
                    throw null;
                }
                throw new ClassCastException();
            default:
                if (obj == null) {
                    Intrinsics.checkNotNullParameter(null, "handler");
                    throw null;
                }
                throw new ClassCastException();
        }
    }
}
