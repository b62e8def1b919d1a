/*
 * Two private composable lambdas make up the currency picker's top bar content: a localized title
 * text and a back-arrow image, which only runs inside a RowScope.
 */
package com.evdatec.android.v2.selectcurrencyscreen.ui.selectcurrencyview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evdatec.android.R
import com.evdatec.android.v2.theme.topBarTitleTextStyle

/**
 * Unlike the navigation icon, this lambda has no RowScope receiver, so it can be invoked from any
 * composable context.
 */
private val TopBarTitle = @Composable {
    Text(
        stringResource(R.string.choose_currency),
        style = topBarTitleTextStyle
    )
}

// Content of the back button in the top bar
private val TopBarNavigationIcon: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_arrow_left),
        contentDescription = null
    )
}
