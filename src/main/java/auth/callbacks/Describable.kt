/*
 * Generic contract whose one method returns a String describing the implementer.
 */
package auth.callbacks

interface Describable<T> {

    fun describe(): String
}
