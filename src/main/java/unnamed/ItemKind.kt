/*
 * Integer kind constants: zero means none, and one through three are distinct kinds.
 */
package unnamed

object ItemKind {
    const val KIND_NONE = 0

    const val KIND_FIRST = 1

    const val KIND_SECOND = 2

    const val KIND_THIRD = 3
}
