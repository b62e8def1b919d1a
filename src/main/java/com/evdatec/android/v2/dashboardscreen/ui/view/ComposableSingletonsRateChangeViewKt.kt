/*
 * Holds one shared composable lambda that lays out three RateChangeView calls in a left-to-right,
 * top-aligned Row, all at 14 sp with 10 dp padding.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object `ComposableSingletons$RateChangeViewKt` {
  val lambda_1: @Composable () -> Unit = {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      RateChangeView(
        modifier = Modifier.padding(10.dp),
        change = RateChange.Up("+1.78%"),
        fontSize = 14.sp
      )
      // The middle call passes null instead of a RateChange, so the row shows the up, absent and
      // down cases together.
      RateChangeView(
        modifier = Modifier.padding(10.dp),
        change = null,
        fontSize = 14.sp
      )
      RateChangeView(
        modifier = Modifier.padding(10.dp),
        change = RateChange.Down("-12.1%"),
        fontSize = 14.sp
      )
    }
  }
}
