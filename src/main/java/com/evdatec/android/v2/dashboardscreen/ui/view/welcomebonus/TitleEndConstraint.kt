/*
 * Starts an element 10dp inside the title's end and puts its top 10dp below the title's top, so it
 * overlaps the title's top-end corner; used for the badge.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.welcomebonus

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TitleEndConstraint(private val titleRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(titleRef.end, margin = (-10).dp)
            top.linkTo(titleRef.top, margin = 10.dp)
        }
    }
}
