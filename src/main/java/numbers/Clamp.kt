package numbers

/**
 * This value held within [min, max]: below min gives min, above max gives max.
 */
fun Int.clamp(min: Int, max: Int): Int = if (this < min) min else if (this > max) max else this
