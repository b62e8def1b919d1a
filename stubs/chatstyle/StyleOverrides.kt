// Stand-in for the chat SDK's (not served) style table: the host app maps an SDK style resource to
// its own replacement. The stand-in chat screens inflate no SDK styles, so nothing reads it.
package chatstyle

object StyleOverrides {
    val styles: MutableMap<Int, Int> = mutableMapOf()
}
