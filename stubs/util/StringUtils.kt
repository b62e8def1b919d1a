// Stand-in name for the minified Kotlin intrinsics of package util (kotlin-stdlib is served):
// areEqual = Intrinsics.areEqual, combine(text, prefix) = prefix + text.
package util

object StringUtils {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun combine(text: String?, prefix: String): String = prefix + text
}
