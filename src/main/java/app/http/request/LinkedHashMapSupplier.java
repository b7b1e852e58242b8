/*
 * Function0 that returns a new, empty, insertion-ordered LinkedHashMap on every invoke, so each
 * caller gets its own map. INSTANCE, with arity 0, is the shared supplier.
 */
package app.http.request;

import J5.m_2;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class LinkedHashMapSupplier extends m_2 implements Function0<LinkedHashMap<Object, Object>> {

    public static final LinkedHashMapSupplier INSTANCE = new LinkedHashMapSupplier(0);

    public LinkedHashMapSupplier(int arity) {
        super(arity);
    }

    @Override
    public final LinkedHashMap<Object, Object> invoke() {
        return new LinkedHashMap<>();
    }
}
