/*
 * Named constants for a tuple's first and second positions.
 */
package unnamed

object TupleIndex
{
    const val FIRST_INDEX = 0
    const val SECOND_INDEX = 1
}
