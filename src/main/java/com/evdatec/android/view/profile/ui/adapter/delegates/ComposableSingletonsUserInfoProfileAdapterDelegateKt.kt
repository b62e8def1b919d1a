/*
 * Holds two fixed composable row contents, each a Text styled with demoSignInUpButtonTextStyle.
 * lambda_1 shows the sign-up string and lambda_2 the sign-in string.
 */
package com.evdatec.android.view.profile.ui.adapter.delegates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evdatec.android.R
import com.evdatec.android.v2.theme.demoSignInUpButtonTextStyle

@Suppress("UNUSED")
object ComposableSingletonsUserInfoProfileAdapterDelegateKt {
    /**
     * Because these are stored values, the same lambda instance is reused wherever it is passed.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.sign_up),
            style = demoSignInUpButtonTextStyle
        )
    }
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.sign_in),
            style = demoSignInUpButtonTextStyle
        )
    }
}
