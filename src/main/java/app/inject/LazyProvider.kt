package app.inject

/** A value the fragment's injector hands over lazily (Kotlin's Lazy, read with getValue()). */
typealias LazyProvider<T> = Lazy<T>
