/*
 * Picks one element at a uniform random index, or returns null for an empty list.
 */
package unnamed

import kotlin.random.Random

object RandomPicker {
    fun <T> pickRandom(list: List<T>): T? {
        if (list.isEmpty()) return null
        val randomIndex = Random.nextInt(list.size)
        return list[randomIndex]
    }
}
