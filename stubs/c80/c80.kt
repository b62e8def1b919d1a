// Stand-in for a minified name of package c80.
package c80

/** A string-building outline R8 placed here: c = append the text and the suffix, then build the string. */
object g_2 {
    @JvmStatic fun c(builder: StringBuilder, text: String?, suffix: String): String = builder.append(text).append(suffix).toString()
}
