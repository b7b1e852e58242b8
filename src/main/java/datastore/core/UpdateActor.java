package datastore.core;

import kotlin.jvm.functions.Function2;

/**
 * Accepts data transforms through a suspending updateData call.
 */
public interface UpdateActor {
    f7.c_2 getScope();

    Object updateData(Function2 function2, C5.c_2 continuation);
}
