/*
 * Holds shared composable lambdas: an empty one, one drawing the ic_settings icon with no content
 * description, and two rendering WalletDemoScreenView with its default arguments.
 */
package com.evdatec.android.v2.walletdemoscreen.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.evdatec.android.R

internal object ComposableSingletonsWalletDemoScreenViewKt {
    val `lambda-1`: @Composable () -> Unit = {}

    val `lambda-2`: @Composable () -> Unit = {
        Icon(
            painterResource(id = R.drawable.ic_settings),
            contentDescription = null
        )
    }

    val `lambda-3`: @Composable () -> Unit = {
        WalletDemoScreenView()
    }

    val `lambda-4`: @Composable () -> Unit = {
        WalletDemoScreenView()
    }
}
