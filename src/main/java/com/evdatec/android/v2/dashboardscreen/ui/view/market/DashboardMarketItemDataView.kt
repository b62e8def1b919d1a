/*
 * Renders one market row in Jetpack Compose: a circular icon loaded by Glide from the model's URL,
 * a left column with the currency code and name, and a right column with the rate and its change,
 * pushed apart by a weighted spacer. The color and text of the change line come from the
 * RateChange subtype. Three previews show the row inside AppTheme with Up, Down and NoChange
 * values. The last of them lists three rows in a LazyColumn in night mode.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.market

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdatec.android.R
import com.evdatec.android.v2.dashboardscreen.ui.view.RateChange
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.v2.theme.xFF0CC466
import com.evdatec.android.v2.theme.xFFF83E4B
import com.evdatec.android.v2.theme.gilroyFamily
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Reads only the model's fields and MaterialTheme colors. The caller's modifier comes before the
 * height rules, so any padding passed in sits outside the 40dp minimum.
 */
@Composable
fun DashboardMarketItemDataView(modifier: Modifier = Modifier, model : DashboardMarketViewModel.Item.Data ) {
    // The height is at least 40dp to match the icon size and grows with the text. Both text
    // columns stretch to this height.
    Row(
        modifier = modifier
            .heightIn(min = 40.dp)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // End padding is applied before size, so the 16dp gap lies outside the 40dp circle. Clip
        // comes before background, so the secondary-color fill is circular and sits behind the
        // cropped image. The drawable placeholder stands in for the network image in preview
        // rendering.
        GlideImage(
            { model.iconUrl }, modifier = Modifier
                .padding(end = 16.dp)
                .size(40.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colors.secondary),
            imageOptions = ImageOptions(contentScale = ContentScale.Crop),
            previewPlaceholder = R.drawable.ic_moon
        )
        // fillMaxHeight with SpaceBetween pins the code to the top and the name to the bottom of
        // the row height set by the intrinsic measurement.
        Column(
            modifier = Modifier
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = model.currencyCode,
                style = TextStyle(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = gilroyFamily,
                    lineHeight = 19.5.sp
                )
            )
            Text(
                text = model.currencyName,
                style = TextStyle(
                    color = MaterialTheme.colors.onSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = gilroyFamily,
                    lineHeight = 14.sp
                )
            )
        }
        // The weight takes all leftover width, so the rate column ends at the row's right edge
        // whatever the text lengths.
        Spacer(Modifier.weight(1f))
        // End alignment keeps the rate and the change line right-aligned against each other.
        Column(
            modifier = Modifier
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = model.rate,
                style = TextStyle(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = gilroyFamily,
                    lineHeight = 19.5.sp
                )
            )
            // Up pairs its own string with green and Down pairs it with red. Any other subtype
            // falls to the else branch, which shows "0.0%" in onSecondary and ignores its payload.
            // For example, NoChange("1,6%") in the night preview renders "0.0%".
            val (rate, rateColor) = when (model.rateChange) {
                is RateChange.Up -> model.rateChange.value to Color.xFF0CC466
                is RateChange.Down -> model.rateChange.value to Color.xFFF83E4B
                else -> "0.0%" to MaterialTheme.colors.onSecondary
            }
            Text(
                text = rate,
                style = TextStyle(
                    color = rateColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = gilroyFamily,
                    lineHeight = 14.sp
                )
            )
        }
    }
}

/**
 * Preview with an upward change, so the row should show "1,6%" in green under the rate.
 */
@Preview
@Composable
private fun PreviewDataDay() {
    AppTheme {
        DashboardMarketItemDataView(
            modifier = Modifier.padding(16.dp),
            model = DashboardMarketViewModel.Item.Data(
                currencyCode = "BTC",
                currencyName = "Bitcoin",
                rate = "14 904.00 USD",
                rateChange = RateChange.Up("1,6%"),
                iconUrl = "https://assets.example:8443/standard/images/BTC.png"
            )
        )
    }
}

/**
 * Preview with a downward change, so "1,6%" is drawn in red; no uiMode is set here.
 */
@Preview
@Composable
private fun PreviewDataNight() {
    AppTheme {
        DashboardMarketItemDataView(
            modifier = Modifier.padding(16.dp),
            model = DashboardMarketViewModel.Item.Data(
                currencyCode = "BTC",
                currencyName = "Bitcoin",
                rate = "14 904.00 USD",
                rateChange = RateChange.Down("1,6%"),
                iconUrl = "https://assets.example:8443/standard/images/BTC.png"
            )
        )
    }
}

/**
 * Night-mode preview. The lambda never reads the list element, so the three strings only fix the
 * count: three identical rows, each with the neutral "0.0%" change.
 */
@Preview(name="Great Dark View", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewNight() {
    AppTheme {
        LazyColumn {
            items(listOf("AAA", "BBB", "CCC")) {
                DashboardMarketItemDataView(
                    modifier = Modifier.padding(16.dp),
                    model = DashboardMarketViewModel.Item.Data(
                        currencyCode = "BTC",
                        currencyName = "Bitcoin",
                        rate = "14 904.00 USD",
                        rateChange = RateChange.NoChange("1,6%"),
                        iconUrl = "https://assets.example:8443/standard/images/BTC.png"
                    )
                )
            }
        }
    }
}
