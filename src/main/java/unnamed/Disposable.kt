package unnamed

/**
 * Object holding resources that can be released.
 */
interface Disposable {

    /**
     * Frees resources.
     */
    fun dispose()

}
