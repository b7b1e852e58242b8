/*
 * Shared constants: one reusable zero-length Continuation array and one ChannelFactory instance
 * built with the name NULL.
 */
package coroutines;

import app.tasks.ChannelFactory;

import kotlin.coroutines.Continuation;

public abstract class CoroutineUtils {
	/**
	 * A single shared empty array, so callers returning no continuations need not allocate one.
	 */
	public static final Continuation[] emptyContinuations = new Continuation[0];
	public static final ChannelFactory nullSymbol = new ChannelFactory("NULL", 5);
}
