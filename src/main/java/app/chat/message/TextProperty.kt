/*
 * Returns the text held by a session text event.
 */
package app.chat.message

object TextProperty {
    fun get(o: ChatSession.Event.Text): String? {
        return o.text
    }
}
