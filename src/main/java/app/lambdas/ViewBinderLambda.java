/*
 * Maps kind to a layout resource id and ignores the view type passed in.
 */
package app.lambdas;

import kotlin.jvm.functions.Function1;

/** The row layout of a list, by view type: kind 7 is the ranked option row of a matrix result. */
public final class ViewBinderLambda implements Function1 {
    /**
     * Fixed per instance, so one instance yields the same layout for every view type.
     */
    public final int kind;

    public ViewBinderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object viewType) {
        // adapter_item_7 (0x7f0c003f); the spin history rows (kind 8) use item_decision_result.
        return kind == 7 ? 2131492927 : 2131492928;
    }
}
