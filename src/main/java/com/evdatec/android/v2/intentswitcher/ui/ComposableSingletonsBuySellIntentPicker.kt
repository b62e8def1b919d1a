package com.evdatec.android.v2.intentswitcher.ui

import androidx.compose.runtime.Composable

object `ComposableSingletons$BuySellIntentPickerKt` {
  /**
   * Both intents are active; choosing an intent does nothing.
   */
  internal val lambda_1: @Composable () -> Unit = {
    BuySellIntentPicker(intentPicked = {}, buyIntentActive = true, sellIntentActive = true)
  }
}
