package app.util4

import java.util.AbstractCollection
import java.util.Collections

/**
 * Adds the element only when it is not null.
 */
fun <T : Any> addIfNotNull(element: T?, collection: AbstractCollection<T>) {
    if (element != null) {
        collection.add(element)
    }
}

/**
 * Empty and one-element lists become shared immutable lists; larger ones return this same list,
 * trimmed.
 */
fun <T> ArrayList<T>.toReadOnlyList(): List<T> {
    return when {
        isEmpty() -> emptyList()
        size == 1 -> Collections.singletonList(single())
        else -> apply { trimToSize() }
    }
}
