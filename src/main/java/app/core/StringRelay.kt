package app.core

/** The same relay under the package some callers import it from. */
typealias StringRelay<T> = app.relay.StringRelay<T>
