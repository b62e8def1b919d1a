/*
 * Closed set of three chart menu actions, each a singleton object.
 */
package com.evdatec.android.v2.chartscreen.model

sealed class ChartMenuAction {
    object FullScreen : ChartMenuAction()
    object ChooseInterval : ChartMenuAction()
    object ChangeChart : ChartMenuAction()
}
