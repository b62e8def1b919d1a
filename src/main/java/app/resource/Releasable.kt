package app.resource

/**
 * Contract for objects that free their held resources in one call.
 */
interface Releasable {

    fun release()

}
