// Stand-in name for the minified Kotlin stdlib string helper text.Strings (kotlin-stdlib is served):
// replace = String.replace of every occurrence.
package text

object Strings {
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
