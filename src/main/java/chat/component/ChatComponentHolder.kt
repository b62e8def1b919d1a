/*
 * Global slot for a ChatComponentImpl, null until something assigns it.
 */
package chat.component

object ChatComponentHolder {
    var instance: ChatComponentImpl? = null
}
