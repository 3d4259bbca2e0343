/*
 * An immutable holder for five values; because its types are covariant, a Quintuple of Int fits
 * where one of Any is expected.
 */
package unnamed

data class Quintuple<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E
)
