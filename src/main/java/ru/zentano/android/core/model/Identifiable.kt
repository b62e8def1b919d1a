package ru.zentano.android.core.model

/**
 * An item that keeps its [id] across content changes, so lists can match old and new items.
 */
interface Identifiable<T> {
    val id: T
}
