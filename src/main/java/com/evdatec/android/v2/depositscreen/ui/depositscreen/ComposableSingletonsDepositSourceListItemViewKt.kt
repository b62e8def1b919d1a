/*
 * Keeps one ready composable, stored once as a static field, that draws DepositSourceListItemView
 * as a full-width, content-height row for a card deposit source.
 */
package com.evdatec.android.v2.depositscreen.ui.depositscreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evdatec.android.R
import com.evdatec.android.v2.depositscreen.model.DepositSourceListItem

internal object ComposableSingletonsDepositSourceListItemViewKt {
  // Card deposit source item
  @JvmField
  val lambda_1: @Composable () -> Unit = {
      DepositSourceListItemView(modifier = Modifier.fillMaxWidth().wrapContentHeight(), depositSourceListItem =
      DepositSourceListItem(R.drawable.ic_deposit_card, com.evdatec.android.R.string.deposit_from_card,
          com.evdatec.android.R.string.deposit_from_card_hint, listOf(R.drawable.ic_visa, R.drawable.ic_mastercard,
          R.drawable.ic_unionpay)))
  }
}
