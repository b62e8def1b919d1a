/*
 * Holds the deposit screen's top-bar title and back-arrow content as composable lambdas stored
 * once in an object, so each use reads the same field instead of building a new lambda. @JvmField
 * exposes each one as a plain static field with no getter.
 */
package com.evdatec.android.v2.depositscreen.ui.depositscreen

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evdatec.android.v2.theme.topBarTitleTextStyle

internal object ComposableSingletonsDepositScreenKt {
  // Top bar title
  @JvmField
  val lambda_1: @Composable () -> Unit = {
      Text(text = stringResource(com.evdatec.android.R.string.deposit), style = topBarTitleTextStyle)
  }

  // Top bar back navigation icon
  @JvmField
  val lambda_2: @Composable () -> Unit = {
      Icon(painter =
      painterResource(com.evdatec.android.R.drawable.ic_arrow_left), contentDescription = null,
          tint = MaterialTheme.colors.onSurface)
  }
}
