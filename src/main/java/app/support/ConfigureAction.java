/*
 * Single-argument action picked by variant: variant 0 treats its argument as a q_2 builder and
 * sets h and i to false and f to true, while any other variant only passes its r_2 argument to
 * J5.k_2.e; both return Unit.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import u7.q_2;
import u7.r_2;

public final class ConfigureAction extends J5.m_2 implements Function1 {
    public final int variant;
    /**
     * first takes the builder branch, second the other one.
     */
    public static final ConfigureAction first = new ConfigureAction(1, 0);
    public static final ConfigureAction second = new ConfigureAction(1, 1);

    public ConfigureAction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                q_2 builder = (q_2) obj;
                J5.k_2.e(builder, "$this$null");

                builder.h = false;
                builder.i = false;
                builder.f = true;
                return Unit.INSTANCE;
            default:
                J5.k_2.e((r_2) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
