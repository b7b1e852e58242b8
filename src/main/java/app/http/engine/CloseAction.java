/*
 * One-argument callback that ignores its argument, calls a() on the target and returns Unit.
 */
package app.http.engine;

import c7.J;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CloseAction extends J5.m_2 implements Function1 {
    /**
     * Picks the branch in invoke, but every value reaches the same call on target, so kind does
     * not change what happens.
     */
    public final int kind;
    public final J target;

    public CloseAction(J target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.a();
                return Unit.INSTANCE;
            default:
                this.target.a();
                return Unit.INSTANCE;
        }
    }
}
