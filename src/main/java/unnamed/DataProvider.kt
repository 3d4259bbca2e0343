/*
 * A single-method source of the current ProvidedData, or null.
 */
package unnamed

interface DataProvider {

    fun getCurrentData(): ProvidedData?
}
