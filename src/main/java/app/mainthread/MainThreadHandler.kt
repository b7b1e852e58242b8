/*
 * Builds a handler on the main looper that posts asynchronous messages where the platform allows,
 * kept in a file-level property. From Android P on, it calls createAsync through reflection.
 * Earlier versions try the hidden three-argument constructor with its async flag set to true, and
 * fall back to a plain handler.
 */
@file:JvmName("MainThreadHandler")

package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

/**
 * runCatching catches any exception thrown while building the handler, so this property is null
 * instead of failing class initialisation.
 */
private val mainHandler: MainThreadHandlerWrapper? =
    runCatching {
        MainThreadHandlerWrapper(
            createHandler(Looper.getMainLooper())
        )
    }.getOrNull()

// Creates an asynchronous handler, falling back to a regular one when the
// hidden asynchronous constructor is not available.
fun createHandler(
    looper: Looper
): Handler =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    } else try {
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.java
        ).newInstance(looper, null, true)
    } catch (e: NoSuchMethodException) {
        Handler(looper)
    }
