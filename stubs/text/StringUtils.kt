// Stand-in name for the minified Kotlin intrinsics of package text (kotlin-stdlib is served):
// withPrefix(value, prefix) = prefix + value.
package text

object StringUtils {
    @JvmStatic
    fun withPrefix(value: Any?, prefix: String): String = prefix + value
}
