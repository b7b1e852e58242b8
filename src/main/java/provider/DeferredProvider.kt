package provider

/** A value built by initializer on its first read and kept after. */
class DeferredProvider<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
