/*
 * Centers an element horizontally between the parent's start and end and pins its top to the
 * parent's top; the header's title uses it.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.welcomebonus

import androidx.constraintlayout.compose.ConstrainScope

internal object FillParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
    }
}
