/*
 * A set whose storage changes form as it grows: nothing, the lone element, a small array, then a
 * linked set from toMutableSet. The size field alone decides how storage is read, so add and clear
 * must always change the two together. There is no removal, and the singleton and array iterators
 * throw on remove.
 */
package app.util4

import java.util.AbstractSet
import java.util.Collections
import java.util.NoSuchElementException

/**
 * Special [Set] implementation optimized for storing a small amount of values:
 * a single value, an array of up to four values, or a linked hash set beyond that.
 */
internal class SmallSet<T : Any> : AbstractSet<T>() {

    companion object {

        private const val INITIAL_SIZE = 0

    }

    /**
     * Counts distinct elements; 0 means storage is unused, 1 means it holds the element itself, 2
     * to 4 an array, and more a mutable set.
     */
    override var size: Int = INITIAL_SIZE
        private set

    private var storage: Any? = null

    override fun add(element: T): Boolean {
        when (size) {
            INITIAL_SIZE -> {
                storage = element
            }
            1 -> {
                if (storage == element) {
                    return false
                }

                // A second, different element promotes the single value to a two-element array.
                storage = arrayOf(storage, element)
            }
            in 2..4 -> {
                val array = storage as Array<Any>

                if (array.contains(element)) {
                    return false
                }

                // A fifth element moves the array into a linked set. Smaller arrays grow by
                // copying: with [a, b, c] and d, copyOf(4) gives [a, b, c, null] and d fills the
                // last slot.
                storage = if (size == 4) {
                    array.copyOf().toMutableSet().also {
                        it.add(element)
                    }
                } else {
                    array.copyOf(size + 1).also {
                        it[it.lastIndex] = element
                    }
                }
            }
            else -> {
                // Beyond four elements, the set's own add detects duplicates.
                if (!(storage as MutableSet<T>).add(element)) {
                    return false
                }
            }
        }

        // Reached only for a new element, after storage has already taken its new form.
        ++size
        return true
    }

    override fun clear() {
        // Clearing storage as well keeps a size of 0 matching empty storage.
        storage = null
        size = 0
    }

    override fun contains(element: T): Boolean = when (size) {
        INITIAL_SIZE -> false
        // A single element is matched with equals.
        1 -> storage == element
        in 2..4 -> (storage as Array<Any>).contains(element)
        else -> (storage as Set<T>).contains(element)
    }

    override fun iterator(): MutableIterator<T> = when (size) {
        INITIAL_SIZE -> Collections.emptySet<T>().iterator()
        1 -> SingletonIterator(storage as T)
        in 2..4 -> ArrayIterator(storage as Array<T>)
        else -> (storage as MutableSet<T>).iterator()
    }

    private class SingletonIterator<T : Any>(private val value: T) : MutableIterator<T> {

        /**
         * Allows exactly one next call; a second throws NoSuchElementException.
         */
        private var hasNext: Boolean = true

        override fun hasNext(): Boolean = hasNext

        override fun next(): T {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false

            return value
        }

        override fun remove() {
            throw UnsupportedOperationException()
        }
    }

    private class ArrayIterator<T : Any>(array: Array<T>) : MutableIterator<T> {

        /**
         * Iterates the array in insertion order without copying it.
         */
        private val iterator: Iterator<T> = array.iterator()

        override fun hasNext(): Boolean = iterator.hasNext()

        override fun next(): T = iterator.next()

        override fun remove() {
            throw UnsupportedOperationException()
        }
    }
}
