package app.alerts.ui

import androidx.constraintlayout.compose.ConstrainScope

// Pins the element to the parent's top-start corner
internal val BarDividerLayout: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
}
