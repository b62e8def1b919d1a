package app.resource

/**
 * The no-argument constructor passes null as value.
 */
class Holder<INSTANCE>(value: Any?) {

    constructor() : this(null)

    val instance: INSTANCE? = null
}
