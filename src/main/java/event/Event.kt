/*
 * Makes event.Event another name for events.Event, so both names mean one type.
 */
package event

typealias Event<T> = events.Event<T>
