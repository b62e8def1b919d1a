/*
 * Shows the localized About-us screen title as text in topBarTitleTextStyle.
 */
package com.evdatec.android.v2.aboutusscreen.ui.aboutscreen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evdatec.android.R
import com.evdatec.android.v2.theme.topBarTitleTextStyle

/**
 * Takes no receiver, unlike the RowScope label lambdas beside it.
 */
private val aboutScreenTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.about_us_screen_title),
        style = topBarTitleTextStyle
    )
}
