/*
 * Four singleton variants form a closed set, so a when over ResultType can be exhaustive.
 */
package unnamed

sealed class ResultType {
    object Primary : ResultType()

    object Secondary : ResultType()

    object Tertiary : ResultType()

    object Quaternary : ResultType()
}
