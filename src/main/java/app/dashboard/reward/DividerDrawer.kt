/*
 * Constraint block for the subtitle reference: it links scope.d to parent.b and scope.g to
 * parent.e, each with margin 10.
 */
package app.dashboard.reward

import m0.c1_2

// Constraint block for the subtitle text.
object DividerDrawer : (x2.h_2) -> Unit {
    override fun invoke(scope: x2.h_2) {
        val anchorable = scope.d
        val parent = scope.c
        val parentAnchor = parent.b
        val margin = 10f
        ae.i_2.d(anchorable, parentAnchor, margin, 4)
        c1_2.b(scope.g, parent.e, margin, 4)
    }
}
