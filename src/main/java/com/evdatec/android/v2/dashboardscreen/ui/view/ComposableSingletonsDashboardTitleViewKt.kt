/*
 * Holds four shared composable lambdas: two render DashboardTitleView titled "Light" and "Dark",
 * and two pass those same lambdas as the content of a Material Surface.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$DashboardTitleViewKt` {
  val lambda_1: @Composable () -> Unit = {
    DashboardTitleView(title = "Light")
  }

  val lambda_2: @Composable () -> Unit = {
    Surface(content = lambda_1)
  }

  val lambda_3: @Composable () -> Unit = {
    DashboardTitleView(title = "Dark")
  }

  val lambda_4: @Composable () -> Unit = {
    Surface(content = lambda_3)
  }
}
