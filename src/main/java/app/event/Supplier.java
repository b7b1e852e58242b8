/*
 * Supplier adds no members; it only names a Kotlin no-argument function type.
 */
package app.event;

import kotlin.jvm.functions.Function0;

public interface Supplier extends Function0 {
}
