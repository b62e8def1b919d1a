// Stand-in for the minified AndroidX core names of package y3 (core 1.13.1 is served):
// c1_2 = WindowInsetsCompat, k0_2 = the children of a ViewGroup as a sequence.
package y3

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children

typealias c1_2 = WindowInsetsCompat

/** ViewGroup.children */
class k0_2(private val group: ViewGroup) : Sequence<View> {
    override fun iterator(): Iterator<View> = group.children.iterator()
}
