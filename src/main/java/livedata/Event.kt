/*
 * Names the generic events.Event as livedata.Event, keeping its type parameter.
 */
package livedata

typealias Event<T> = events.Event<T>
