/*
 * Holds fixed composable lambdas that draw IntentView in set states, either from a string resource
 * or from a literal string, with every click only printing "Selected" to standard output.
 */
package com.evdatec.android.v2.intentswitcher.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evdatec.android.R

object `ComposableSingletons$IntentSwitcherKt` {
  /**
   * Pairs with lambda_2: the same resource-based view, selected here and unselected there.
   */
  internal val lambda_1: @Composable () -> Unit = {
    IntentView(intentRes = R.string.sell, selected = true) { print("Selected") }
  }

  internal val lambda_2: @Composable () -> Unit = {
    IntentView(intentRes = R.string.buy, selected = false) { print("Selected") }
  }

  /**
   * Places an unselected and a selected view side by side with the same long text, so only the
   * selected flag differs between them.
   */
  internal val lambda_3: @Composable () -> Unit = {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      IntentView(
        intent = "It's a long string",
        selected = false
      ) { print("Selected") }

      IntentView(
        intent = "It's a long string",
        selected = true
      ) { print("Selected") }
    }
  }
}
