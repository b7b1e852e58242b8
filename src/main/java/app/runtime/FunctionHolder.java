/*
 * getFunction returns the single-argument function that the implementing adapter wraps.
 */
package app.runtime;

import kotlin.jvm.functions.Function1;

/** An adapter that wraps a Kotlin function (observers compare by it). */
public interface FunctionHolder {
    Function1 getFunction();
}
