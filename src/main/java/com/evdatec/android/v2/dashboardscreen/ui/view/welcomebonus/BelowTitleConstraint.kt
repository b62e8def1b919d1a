/*
 * Places an element horizontally centered in its parent, with its top 35dp below the title's
 * bottom edge; the welcome header uses it for the button row.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.welcomebonus

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowTitleConstraint(private val titleRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(titleRef.bottom, margin = 35.dp)
        }
    }
}
