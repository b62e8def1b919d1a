/*
 * Puts an element's bottom 30dp below the top of the timer reference, overlapping it, and centers
 * it horizontally on the title with bias 0.35, nearer the title's start.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.welcomebonus

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TimerConstraint(
    private val timerRef: ConstrainedLayoutReference,
    private val titleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(timerRef.top, margin = (-30).dp)
            centerHorizontallyTo(titleRef, bias = .35f)
        }
    }
}
