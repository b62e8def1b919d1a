/*
 * Lays out the staking screen's currency selector as one vertically centered row. It holds an
 * optional round icon loaded by Glide, the currency code, a flexible spacer, the balance and a
 * right arrow.
 */
package com.evdatec.android.v2.velvirex.ui.stakingview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evdatec.android.R
import com.evdatec.android.v2.theme.selectCurrencyTextStyle
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * The staking screen's currency row: icon, code, balance and an arrow to the currency picker.
 * The caller makes the row clickable through the modifier.
 */
@Composable
fun SelectCurrencyView(
    modifier: Modifier = Modifier,
    currencyIconUrl: String?,
    currencyCode: String,
    currencyBalance: String
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // A null URL leaves out both the icon and its 12dp end padding, so the code text starts at
        // the row's edge.
        if (currencyIconUrl != null) {
            // The icon is cropped to fill a 24dp box and then clipped to a circle, so images that
            // are not square still come out round.
            GlideImage(
                { currencyIconUrl },
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(24.dp)
                    .clip(CircleShape),
                imageOptions = ImageOptions(contentScale = ContentScale.Crop)
            )
        }
        Text(text = currencyCode, style = selectCurrencyTextStyle, color = MaterialTheme.colors.onBackground)
        // weight(1f, true) takes all spare width, which pushes the balance and arrow to the far
        // end whatever the code's length.
        Spacer(Modifier.weight(1f, true))
        // The balance shares the code's text style but uses onSecondary instead of onBackground,
        // which sets it apart from the code.
        Text(text = currencyBalance, style = selectCurrencyTextStyle, color = MaterialTheme.colors.onSecondary)
        // contentDescription is null, so accessibility services treat the arrow as decoration.
        Image(
            modifier = Modifier.padding(start = 8.dp),
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null
        )
    }
}
