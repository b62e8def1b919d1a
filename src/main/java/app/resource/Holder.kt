/*
 * Wraps any value, exposing it as INSTANCE through an unchecked cast; the no-argument constructor
 * wraps null.
 */
package app.resource

class Holder<INSTANCE>(value: Any?) {

    constructor() : this(null)

    @Suppress("UNCHECKED_CAST")
    val instance: INSTANCE? = value as INSTANCE?
}
