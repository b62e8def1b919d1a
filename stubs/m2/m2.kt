// Stand-in for the minified LocaleList (package m2) of the re-typed build, read once as
// `m2.h_2.a.a().b().a.b()` (the language of the first current locale). The build reaches it by qualified
// name, so these are small boxes around the served androidx.compose.ui.text 1.7.x, not typealiases.
package m2

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList

/** LocaleList. */
class h_2(private val list: LocaleList) {
    /** The first locale. */
    fun b(): LocaleNames = LocaleNames(list[0])

    companion object {
        /** LocaleList.Companion. */
        val a: Companion get() = this

        /** LocaleList.current. */
        fun a(): h_2 = h_2(LocaleList.current)
    }

    /** A Locale: a = its platform locale. */
    class LocaleNames(locale: Locale) {
        @JvmField val a = PlatformLocaleNames(locale)
    }

    /** A platform locale: b() = language. */
    class PlatformLocaleNames(private val locale: Locale) {
        fun b(): String = locale.language
    }
}
