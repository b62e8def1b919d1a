/*
 * Holds two composable lambdas as single stored values, each drawing SelectCurrencyView with fixed
 * sample arguments under a themed, padded modifier.
 */
package com.evdatec.android.v2.velvirex.ui.stakingview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsSelectCurrencyView {

    /**
     * Background is applied before padding, so the theme background also fills the 25dp padded
     * margin around the view.
     */
    internal val lambda_1: @Composable () -> Unit = {
        SelectCurrencyView(
            Modifier
                .background(MaterialTheme.colors.background)
                .padding(25.dp),
            null,
            "KickToken",
            "100,000 KICK"
        )
    }

    /**
     * Same call and arguments as lambda_1.
     */
    internal val lambda_2: @Composable () -> Unit = {
        SelectCurrencyView(
            Modifier
                .background(MaterialTheme.colors.background)
                .padding(25.dp),
            null,
            "KickToken",
            "100,000 KICK"
        )
    }
}
