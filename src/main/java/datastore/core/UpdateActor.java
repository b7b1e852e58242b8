/*
 * Contract for an object exposing a scope and a suspending updateData that takes a transform.
 */
package datastore.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public interface UpdateActor {
    f7.c_2 getScope();

    Object updateData(Function2 function2, ContinuationImpl continuation);
}
