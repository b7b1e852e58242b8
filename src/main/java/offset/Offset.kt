/*
 * FixedOffset returns the same number on every read. SuppliedOffset calls its supplier on every
 * read and caches nothing. withSupplier ignores the receiver's own value.
 */
package offset

/**
 * A horizontal offset in pixels: fixed, or read from a supplier each time it is asked for.
 */
abstract class Offset {
    abstract val value: Int

    /**
     * An offset whose value comes from supplier, read when value is asked for.
     */
    fun withSupplier(supplier: () -> Int): Offset = SuppliedOffset(supplier)
}

class FixedOffset(override val value: Int) : Offset()

class SuppliedOffset(private val supplier: () -> Int) : Offset() {
    override val value: Int
        get() = supplier()
}
