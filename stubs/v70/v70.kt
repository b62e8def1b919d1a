// Stand-in for the minified kotlin.text names (kotlin-stdlib is served).
package v70

import java.nio.charset.Charset

/** Charsets: b = UTF_8. */
object b_2 {
    @JvmField val b: Charset = Charsets.UTF_8
}

/** StringsKt: e = toDoubleOrNull. */
object p_2 {
    @JvmStatic fun e(text: String): Double? = text.toDoubleOrNull()
}

/** StringsKt: l = replace(old, new). */
object q_2 {
    @JvmStatic fun l(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}

/** StringsKt: Q = trim, D = removePrefix, J = split(delimiters) with the defaults of the mask. */
object u_2 {
    @JvmStatic fun Q(text: CharSequence): CharSequence = text.trim()
    @JvmStatic fun D(prefix: CharSequence, text: String): String = text.removePrefix(prefix)
    @JvmStatic fun J(text: CharSequence, delimiters: Array<String>, unused: Int, mask: Int): List<String> =
        text.split(*delimiters)
}
