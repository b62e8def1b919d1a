// Stand-in for the minified AndroidX core names of package y3 (core 1.13.1 is served):
// k0_2 = the children of a ViewGroup as a sequence.
package y3

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/** ViewGroup.children */
class k0_2(private val group: ViewGroup) : Sequence<View> {
    override fun iterator(): Iterator<View> = group.children.iterator()
}
