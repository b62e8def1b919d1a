/*
 * Holds a single shared composable lambda with an empty body that emits nothing.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$DashboardViewKt` {
  val lambda_1: @Composable () -> Unit = {}
}
