/*
 * Links an element's start to the parent's start with a -29dp margin, which offsets it outward
 * past that edge, and centers it vertically on the title.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.welcomebonus

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StartOfTitleConstraint(private val titleRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start, margin = (-29).dp)
            centerVerticallyTo(titleRef)
        }
    }
}
