/*
 * Holds a call context value in an object that implements g_2 and reports the one static Key
 * shared by every instance. Three overrides pass this object on to static helpers, and the fold
 * method works on it directly.
 */
package app.http.engine;

import A5.g_2;
import A5.h;
import A5.i_2;

import kotlin.jvm.functions.Function2;

public final class CallContextElement implements g_2 {
    public static final F1.e_2 Key = new F1.e_2();
    public final i_2 callContext;

    public CallContextElement(i_2 callContext) {
        this.callContext = callContext;
    }

    @Override
    public final i_2 k(i_2 context) {
        return O7.g_2.n0(this, context);
    }

    @Override
    public final g_2 w(h key) {
        return O7.g_2.E(this, key);
    }

    @Override
    public final i_2 e(h key) {
        return O7.g_2.e0(this, key);
    }

    @Override
    public final Object i(Object initial, Function2 operation) {
        // Applies the operation exactly once to the initial value and this object, so a fold over
        // it visits a single element.
        return operation.invoke(initial, this);
    }

    @Override
    public final h getKey() {
        return Key;
    }
}
