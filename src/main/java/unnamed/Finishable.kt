/*
 * Declares two parameterless operations, complete and finish, for implementers to supply.
 */
package unnamed

interface Finishable {
    fun complete()
    fun finish()
}
