/*
 * Renders one row of a currency picker: an optional round icon loaded from a URL through Glide,
 * the currency name, its balance pushed to the right edge, and a divider underneath. When iconUrl
 * is null the icon is replaced by start padding, so names line up across rows with and without
 * icons. A private preview stacks three sample rows on a white background.
 */
package com.evdatec.android.v2.selectcurrencyscreen.ui.selectcurrencyview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdatec.android.v2.selectcurrencyscreen.navigation.SelectCurrencyItem
import com.evdatec.android.v2.theme.color_divider
import com.evdatec.android.v2.theme.selectCurrencyTextStyle
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun SelectCurrencyItemView(
    modifier: Modifier = Modifier,
    model: SelectCurrencyItem
) {

    Column(modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp, end = 16.dp, bottom = 15.dp),
            verticalAlignment = Alignment.Top
        ) {
            if (model.iconUrl != null) {
                // The icon takes 20 dp padding on each side around a 20 dp image, 60 dp in total,
                // so the name that follows starts at 60 dp.
                GlideImage(
                    imageModel = { model.iconUrl },
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .size(20.dp)
                        .clip(CircleShape),
                    imageOptions = ImageOptions(contentScale = ContentScale.Crop),
                )
                Text(text = model.name, style = selectCurrencyTextStyle)
            } else {
                // The 60 dp start padding equals the width the icon branch uses, which keeps names
                // aligned.
                Text(
                    modifier = Modifier.padding(start = 20.dp + 20.dp + 20.dp),
                    text = model.name,
                    style = selectCurrencyTextStyle
                )
            }
            // With fill set to true, the spacer takes all leftover width, so the balance sits
            // against the 16 dp end padding.
            Spacer(Modifier.weight(1f, true))
            Text(text = model.balance, style = selectCurrencyTextStyle)
        }
        // The divider starts at the same 60 dp inset as the names, so it runs under the text but
        // not under the icon column.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp + 20.dp + 20.dp)
                .height(1.dp),
            color = color_divider
        )
    }

}

@Preview
@Composable
private fun Preview() {
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {

        // Each sample row passes a null icon, so the preview shows only the branch without an
        // icon.
        SelectCurrencyItemView(
            Modifier.fillMaxWidth(),
            SelectCurrencyItem("KICK", "1,488 KICK", null)
        )

        SelectCurrencyItemView(
            Modifier.fillMaxWidth(),
            SelectCurrencyItem("Kishu Inu", "35 KISHU", null)
        )

        SelectCurrencyItemView(
            Modifier.fillMaxWidth(),
            SelectCurrencyItem("SafeMoon", "15,154,678 SAFEMOON", null)
        )
    }
}
