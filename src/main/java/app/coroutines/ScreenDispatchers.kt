package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Where a screen runs its work: background collection, and the main thread for the views. */
class ScreenDispatchers(
    val backgroundContext: CoroutineContext = Dispatchers.Default,
    val mainContext: CoroutineContext = Dispatchers.Main,
)
