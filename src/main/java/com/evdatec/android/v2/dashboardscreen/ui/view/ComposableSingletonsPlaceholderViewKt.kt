/*
 * Holds one shared composable lambda that draws PlaceholderView with a 4 dp corner radius.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$PlaceholderViewKt` {
  val lambda_1: @Composable () -> Unit = {
    PlaceholderView(cornerRadius = 4.dp)
  }
}
