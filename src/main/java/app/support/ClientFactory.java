/*
 * Zero-argument factory: each invoke wraps a newly made q_2 in a new r_2; instance is the one
 * shared factory.
 */
package app.support;

import kotlin.jvm.functions.Function0;

import u7.q_2;
import u7.r_2;

public final class ClientFactory extends J5.m_2 implements Function0 {

    public static final ClientFactory instance = new ClientFactory(0);

    @Override
    public final Object invoke() {
        q_2 builder = new q_2();
        return new r_2(builder);
    }

    public ClientFactory(int arity) {
        super(arity);
    }
}
