// Stand-in for Cicerone's SupportAppScreen under its minified name in the re-typed build (ta0.b_2):
// a screen whose fragment a() builds.
package ta0

import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

abstract class b_2 : SupportAppScreen() {
    abstract fun a(): Fragment

    override fun getFragment(): Fragment = a()
}
