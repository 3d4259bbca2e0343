/*
 * Callback for a data item bound at a given position.
 */
package unnamed

interface ItemBinder<T> {
    fun onItemBound(data: T, position: Int)
}
