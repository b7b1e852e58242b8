package app.provider

/** A value made on first use by a wizard screen's provider (a Function0 of its helpers). */
class LazyValue(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
