/*
 * Makes events.Event available in app.base with the same type parameter.
 */
package app.base

typealias Event<T> = events.Event<T>
