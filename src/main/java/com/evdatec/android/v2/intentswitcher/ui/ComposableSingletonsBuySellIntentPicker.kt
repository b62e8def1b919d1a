package com.evdatec.android.v2.intentswitcher.ui

import androidx.compose.runtime.Composable

object `ComposableSingletons$BuySellIntentPickerKt` {
  /**
   * Picker is enabled with disableRejected set; choosing an intent does nothing.
   */
  internal val lambda_1: @Composable () -> Unit = {
    BuySellIntentPicker(onIntentChosen = {}, enabled = true, disableRejected = true)
  }
}
