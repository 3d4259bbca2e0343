/*
 * Holds one year, 2025 by default; toString ends with the year and ')'.
 */
package unnamed

data class YearData(val year: Int = 2025) {
    override fun toString(): String = StringDecoder.encode("") + year + ")"
}
