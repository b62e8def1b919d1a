/*
 * Renders a full-width, light-coloured row with a sell option and a buy option, and reports each
 * tap to the caller. The current choice lives in remembered local state that starts at Sell, so
 * the highlight survives recomposition but the caller does not set it. Each tap first updates that
 * state and then passes the new value to intentPicked.
 */
package com.evdatec.android.v2.intentswitcher.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdatec.android.R
import com.evdatec.android.v2.intentswitcher.model.ChosenBuySellIntent
import com.evdatec.android.v2.theme.xFFF9F9F9

@Composable
fun BuySellIntentPicker(
    modifier: Modifier = Modifier,
    intentPicked: (ChosenBuySellIntent) -> Unit,
    buyIntentActive: Boolean,
    sellIntentActive: Boolean,
) {
    // Writing this state triggers recomposition, which re-evaluates isSelected for both options so
    // only the tapped one is highlighted.
    val state = remember { mutableStateOf<ChosenBuySellIntent>(ChosenBuySellIntent.Sell) }
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        color = Color.xFFF9F9F9
    )
    {
        Row(
            modifier = Modifier.padding(4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        )
        {
            // Equal weights split the row width evenly between the two options after the 4dp
            // spacer is taken out.
            IntentView(
                modifier = Modifier.weight(1f),
                titleRes = R.string.sell,
                isSelected = state.value is ChosenBuySellIntent.Sell
            ) {
                // The state is set before the callback so that intentPicked receives the new
                // choice; tapping the option that is already selected still fires the callback.
                state.value = ChosenBuySellIntent.Sell
                intentPicked(state.value)
            }
            Spacer(modifier = Modifier.width(4.dp))
            IntentView(
                modifier = Modifier.weight(1f),
                titleRes = R.string.buy,
                isSelected = state.value is ChosenBuySellIntent.Buy
            ) {
                state.value = ChosenBuySellIntent.Buy
                intentPicked(state.value)
            }
        }
    }
}

/**
 * The preview passes a no-op callback, so taps change only the local highlight, which starts on
 * Sell.
 */
@Composable
@Preview
fun BuySellIntentPickerPreview() {
    MaterialTheme {
        BuySellIntentPicker(
            modifier = Modifier,
            {},
            buyIntentActive = false,
            sellIntentActive = false,
        )
    }
}
