/*
 * Data class that carries a possibly null value as a single object.
 */
package app.util

data class NullableContainer<T>(val value: T?)
