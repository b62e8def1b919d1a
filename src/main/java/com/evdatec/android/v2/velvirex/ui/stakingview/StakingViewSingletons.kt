/*
 * Stores three composable lambdas as single values: a title text, a tinted left-arrow image and a
 * padded section heading. Each reads its text or drawable from resources, so it follows the
 * current locale and theme.
 */
package com.evdatec.android.v2.velvirex.ui.stakingview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdatec.android.R
import com.evdatec.android.v2.theme.stakingHistoryTitleTextStyle
import com.evdatec.android.v2.theme.topBarTitleTextStyle

object ComposableSingletonsStakingView {

    /**
     * No color argument is passed, so the color comes from topBarTitleTextStyle or, if the style
     * leaves it unset, the local content color.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.staking_title),
            style = topBarTitleTextStyle
        )
    }

    /**
     * The RowScope receiver means it can only be invoked inside a Row-scoped slot; the onSurface
     * tint makes the arrow follow the theme.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_left),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface)
        )
    }

    /**
     * The LazyItemScope receiver means it runs as lazy list item content; the padding is 16dp on
     * each side and 10dp below, with none on top.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.staking_header_title),
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 10.dp
            ),
            color = MaterialTheme.colors.onSurface,
            style = stakingHistoryTitleTextStyle
        )
    }
}
