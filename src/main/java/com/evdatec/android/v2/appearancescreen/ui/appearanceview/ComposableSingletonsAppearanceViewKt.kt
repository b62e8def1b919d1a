/*
 * Holds two composable lambdas as single shared instances. One shows the appearance string as a
 * top bar title. The other draws a left arrow icon tinted with the theme's onBackground color.
 */
package com.evdatec.android.v2.appearancescreen.ui.appearanceview

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evdatec.android.R
import com.evdatec.android.v2.theme.topBarTitleTextStyle

object ComposableSingletonsAppearanceViewKt {

    internal val lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.appearance),
            style = topBarTitleTextStyle
        )
    }

    /**
     * Because contentDescription is null, accessibility services treat this arrow as decorative
     * and give it no label.
     */
    internal val lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = null,
            tint = MaterialTheme.colors.onBackground
        )
    }

}
