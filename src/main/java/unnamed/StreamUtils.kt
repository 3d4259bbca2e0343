package unnamed

import java.util.stream.Stream
import java.util.stream.StreamSupport

/**
 * Wraps the iterator in an [Iterable] that returns this same iterator.
 */
fun <T> Iterator<T>.asIterable(): Iterable<T> = Iterable { this@asIterable }

/**
 * Converts an iterator of type [T] to a [Stream] of type [T].
 *
 * @return The iterator as a [Stream].
 */
fun <T> Iterator<T>.iteratorAsStream(): Stream<T> = this.asIterable().asStream()

/**
 * Converts an iterator of type [T] to a parallel [Stream] of type [T].
 *
 * @return The iterator as a parallel [Stream].
 */
fun <T> Iterator<T>.iteratorAsParallelStream(): Stream<T> = asIterable().asParallelStream()

/**
 * Converts an iterable of type [T] to a sequential [Stream] of type [T].
 *
 * @return The iterable as a sequential [Stream].
 */
fun <T> Iterable<T>.asStream(): Stream<T> = StreamSupport.stream(this.spliterator(), false)

/**
 * Converts an iterable of type [T] to a parallel [Stream] of type [T].
 *
 * @return The iterable as a parallel [Stream].
 */
fun <T> Iterable<T>.asParallelStream(): Stream<T> = StreamSupport.stream(this.spliterator(), true)

/**
 * Performs the given [action] on the collection, if the collection is not empty.
 *
 * @param action The action to perform on the collection.
 * @return The collection itself.
 */
fun <T> Collection<T>.ifCollectionNotEmpty(action: (Collection<T>) -> Unit): Collection<T> {
    if (!isEmpty()) {
        action(this)
    }
    return this
}

/**
 * Performs the given [action] on the map, if the map is not empty.
 *
 * @param action The action to perform on the map.
 * @return The map itself.
 */
fun <K, V> Map<K, V>.ifMapNotEmpty(action: (Map<K, V>) -> Unit): Map<K, V> {
    if (!isEmpty()) {
        action(this)
    }
    return this
}

/**
 * Returns `true` if the iterable is empty, otherwise `false`.
 *
 * @return `true` if the iterable is empty, otherwise `false`.
 */
fun <T> Iterable<T>.isIterableEmpty(): Boolean = !this.iterator().hasNext()
