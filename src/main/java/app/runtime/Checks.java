/*
 * Each method only forwards to kotlin.jvm.internal.Intrinsics. The three checks throw when the
 * value is null and return otherwise, and throwUninitialized always throws
 * UninitializedPropertyAccessException naming the property.
 */
package app.runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks, under the names the home screen's binders call. */
public final class Checks {
    private Checks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
