/*
 * Callback taking a color as an Int and a String.
 */
package unnamed

fun interface OnColorChangedListener {
    fun onColorChanged(color: Int, colorHex: String)
}
