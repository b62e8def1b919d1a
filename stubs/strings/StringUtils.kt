// Stand-in name for the minified Kotlin string helper strings.StringUtils (kotlin-stdlib is served):
// concat(suffix, text) = text + suffix.
package strings

object StringUtils {
    @JvmStatic
    fun concat(suffix: String, text: String?): String = text.orEmpty() + suffix
}
