/*
 * Renders one deposit source as a row. A Surface holds a ConstraintLayout that puts the source
 * icon top-left, a fixed arrow top-right, the title and subtitle in the column between them, and a
 * row of logos below the subtitle. The title is the anchor: the subtitle and the logo row take
 * their horizontal bounds from it, so changing the title's constraints moves all three. Content
 * comes only from the resource ids in DepositSourceListItem. The preview shows one sample in light
 * and dark themes.
 */
package com.evdatec.android.v2.depositscreen.ui.depositscreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.evdatec.android.v2.depositscreen.model.DepositSourceListItem
import com.evdatec.android.R
import com.evdatec.android.v2.theme.AppTheme

@Composable
fun DepositSourceListItemView(
    modifier: Modifier = Modifier,
    depositSourceListItem: DepositSourceListItem,
) {
    Surface(
            modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(20.dp),
            color = MaterialTheme.colors.background,
    ) {
        ConstraintLayout {

            // One createRefs call makes all five references up front, so a constraint can point at
            // an element placed further down, as the title does with arrowIcon.
            val (depositTypeIcon, depositTitle, depositSubtitle, arrowIcon, statusIcon) = createRefs()

            Box(
                    modifier = Modifier.constrainAs(depositTypeIcon) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
            ) {
                Image(painter = painterResource(depositSourceListItem.iconRes), contentDescription = null)
            }

            Box(
                    modifier = Modifier.constrainAs(depositTitle) {
                        // Linking between the icon's end and the arrow's start with bias 0 keeps
                        // the title against the left of that span, with a 20dp gap on each side,
                        // instead of centring it.
                        linkTo(
                                start = depositTypeIcon.end,
                                end = arrowIcon.start,
                                startMargin = 20.dp,
                                endMargin = 20.dp,
                                bias = 0f
                        )
                        top.linkTo(parent.top)
                    }
            ) {
                Text(text = stringResource(depositSourceListItem.titleTextRes))
            }

            Box(
                    modifier = Modifier.constrainAs(depositSubtitle) {
                        // Reusing the title's start and end keeps the subtitle left-aligned
                        // directly under the title, within the same span.
                        linkTo(start = depositTitle.start, end = depositTitle.end, bias = 0f)
                        top.linkTo(depositTitle.bottom, margin = 3.dp)
                    }
            ) {
                Text(text = stringResource(depositSourceListItem.subtitleTextRes))
            }

            Box(
                    modifier = Modifier.constrainAs(arrowIcon) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
            ) {
                // This drawable is fixed rather than read from the item, so every row shows the
                // same trailing arrow.
                Image(painter = painterResource(R.drawable.ic_arrow_right), contentDescription = null)
            }

            Box(
                    modifier = Modifier.constrainAs(statusIcon) {
                        // The subtitle starts where the title starts, so this span matches the
                        // title's column. Bias 0 left-aligns the logos in it, 20dp below the
                        // subtitle.
                        linkTo(start = depositSubtitle.start, end = depositTitle.end, bias = 0f)
                        top.linkTo(depositSubtitle.bottom, margin = 20.dp)
                    }
            ) {
                // A null list leaves this slot empty. A null description makes accessibility
                // services skip these images. Padding of 10dp by 7dp insets each logo in the row.
                Row {
                    depositSourceListItem.supplementaryIconsList?.forEach { logoRes ->
                        Image(
                                painter = painterResource(logoRes),
                                contentDescription = null,
                                modifier = Modifier
                                        .padding(horizontal = 10.dp, vertical = 7.dp)
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun DepositSourceListItemViewPreview() {
    Column {
        // Each pass wraps the item in AppTheme, first with isDark false and then true, stacking a
        // light and a dark copy in the Column.
        listOf(false, true).forEach { isDark ->
            AppTheme(isDark) {
                DepositSourceListItemView(
                    depositSourceListItem = DepositSourceListItem(
                        R.drawable.ic_deposit_wallet, R.string.deposit_from_wallet, R.string.deposit_from_wallet_hint
                    )
                )
            }
        }
    }
}
