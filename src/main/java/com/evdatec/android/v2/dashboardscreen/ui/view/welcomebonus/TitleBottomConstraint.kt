/*
 * Places an element's end 30dp beyond the parent's end and its bottom 17dp below the title's
 * bottom, both through negative margins; the header uses it for the coins.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.welcomebonus

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TitleBottomConstraint(private val titleRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end, margin = (-30).dp)
            bottom.linkTo(titleRef.bottom, margin = (-17).dp)
        }
    }
}
