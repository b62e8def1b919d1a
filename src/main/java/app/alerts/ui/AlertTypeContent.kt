/*
 * Lays out the inner content of an alert-type card inside a caller-supplied ConstraintLayout
 * scope, taking every image and string from resource ids in a DepositSourceListItem. An icon sits
 * centered at the top. A title and a subtitle stack below it and stretch from the left edge to a
 * right arrow, which is centered vertically on the whole block. When the item has supplementary
 * icons, a row of small pill tiles follows under the subtitle.
 */
package app.alerts.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.deposit5.DepositSourceListItem
import app.theme.AppTextStyles
import com.evdatec.android.R

@Composable
fun ConstraintLayoutScope.AlertTypeContent(uiState: DepositSourceListItem) {
    // All five references are created up front, so the text blocks can link to arrowRef before the
    // arrow is declared; listRef is only constrained when the supplementary list is non-null.
    val (iconRef, textRef, descriptionRef, listRef, arrowRef) = createRefs()

    Image(
        painter = painterResource(id = uiState.iconRes),
        contentDescription = null,
        modifier = Modifier.constrainAs(iconRef) {
            top.linkTo(parent.top)
            centerHorizontallyTo(parent)
        }
    )

    Text(
        text = stringResource(id = uiState.titleTextRes),
        modifier = Modifier.constrainAs(textRef) {
            // The title hangs from the icon's bottom rather than the parent top, and its end stops
            // at the arrow's start so long text wraps instead of running under the arrow.
            top.linkTo(iconRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(arrowRef.start)
        },
        color = MaterialTheme.colors.secondary,
        textAlign = TextAlign.Start,
        style = AppTextStyles.titleSmall
    )

    Text(
        text = stringResource(id = uiState.subtitleTextRes),
        modifier = Modifier.constrainAs(descriptionRef) {
            // The subtitle chains below the title with the same horizontal bounds, so both text
            // blocks share one column width.
            top.linkTo(textRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(arrowRef.start)
        },
        color = MaterialTheme.colors.background,
        textAlign = TextAlign.Start,
        style = AppTextStyles.bodyLarge
    )

    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_right),
        contentDescription = null,
        modifier = Modifier.constrainAs(arrowRef) {
            // Linking both top and bottom to the parent centers the arrow vertically across the
            // icon, title, subtitle and tile row together.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        },
        tint = Color(0xFFBECED6)
    )

    // A null list draws no row at all, while an empty list still places an empty Row under the
    // subtitle.
    uiState.supplementaryIconsList?.let { supplementaryIcons ->
        Row(
            modifier = Modifier.constrainAs(listRef) {
                top.linkTo(descriptionRef.bottom)
                // The row aligns with the title's start rather than the parent, so it follows any
                // horizontal shift of the text column.
                start.linkTo(textRef.start)
            }
        ) {
            // Each entry is a drawable resource id; a tile is 52dp wide and 52 × 0.6 = 31.2dp
            // high.
            supplementaryIcons.forEach { supplementaryIcon ->
                // Pill-shaped tile, its height is 60% of its width
                Surface(
                    modifier = Modifier
                        .width(52.dp)
                        .height((52 * 0.6).dp)
                        .clip(RoundedCornerShape(50)),
                    color = Color(0xFFFAFAFA)
                ) {
                    Image(painter = painterResource(id = supplementaryIcon), contentDescription = null)
                }
                // The spacer follows every tile, including the last, so a row of three tiles is 3
                // × 52 + 3 × 4 = 168dp wide.
                Spacer(modifier = Modifier.width(4.dp))
            }
        }
    }
}
