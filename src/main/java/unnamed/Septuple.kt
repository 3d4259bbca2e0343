package unnamed

/**
 * An alternate version of the [Pair] data-class.
 * Stores seven different types of elements and allows ways to deconstruct and construct the object.
 * Creates a tuple of 7 elements.
 */
data class Septuple<out A, out B, out C, out D, out E, out F, out G>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
    val seventh: G
) { }
