/*
 * Renders one currency row from a SelectCurrencyViewState as a bordered, full-width box. Inside is
 * a row with an optional circular image, a column showing the name above the balance, a flexible
 * spacer and a trailing chevron. Whether imageUrl is null decides two things: whether the image is
 * drawn and how far the text column is indented. The composable keeps no state of its own and only
 * reads the item it is given.
 */
package app.staking2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppTextStyles
import com.evdatec.android.R
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.coil.CoilImage

@Composable
fun SelectCurrencyItem(
    modifier: Modifier = Modifier,
    item: SelectCurrencyViewState,
) {
    // The caller's modifier comes first in the chain, so anything it adds wraps the one-dp,
    // fifteen-percent-alpha border and the full-width sizing.
    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = MaterialTheme.colors.onSurface.copy(alpha = .15F),
                shape = RoundedCornerShape(2.dp)
            )
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .padding(start = 10.dp, top = 11.dp, end = 18.dp, bottom = 11.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The image is fetched and drawn only when a URL exists; with a null URL the row
            // starts directly with the text column.
            if (item.imageUrl != null) {
                CoilImage(
                    imageModel = { item.imageUrl },
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape),
                    imageOptions = ImageOptions(contentScale = ContentScale.Crop)
                )
            }

            // With an image, the text sits 20dp after the 40dp avatar; without one, it sits 10 + 6
            // = 16dp from the box edge.
            Column(
                modifier = Modifier.padding(start = if (item.imageUrl == null) 6.dp else 20.dp)
            ) {
                Text(
                    text = item.name,
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = MaterialTheme.colors.primary,
                    style = AppTextStyles.buttonSmall
                )
                Text(
                    text = item.balance,
                    color = MaterialTheme.colors.onSurface,
                    style = AppTextStyles.inputLabel
                )
            }

            // The weighted spacer takes all leftover width, pushing the chevron to the end edge
            // however short the name and balance are.
            Spacer(modifier = Modifier.weight(1F))


            Icon(
                painter = painterResource(id = R.drawable.sns_ic_chevron_end),
                contentDescription = null,
                tint = Color(0xFFBECED6)
            )

        }
    }

}
