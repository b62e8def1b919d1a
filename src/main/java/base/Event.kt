/*
 * Lets this package use events.Event under the name Event.
 */
package base

typealias Event<T> = events.Event<T>
