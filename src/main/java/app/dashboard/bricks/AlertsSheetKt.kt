/*
 * Draws dashboard alert cards in a grid of two per row, built from the state's changed list. Each
 * card is a Button whose enabled flag, border and background depend on whether the item has an
 * action. Its optional subtitle flow is collected and rendered by AlertContent. A click passes the
 * caller's onClick to the item's action, so the item decides what to hand back. AlertList also
 * ties an AlertsLifecycleObserver to the current lifecycle owner for as long as the list stays in
 * composition.
 */
package app.dashboard.bricks

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.dashboard.bricks.AlertListState.Item
import app.dashboard.bricks.AlertListState.Item.Subtitle
import app.dashboard.ui.TrendDirection
import app.theme.appFontFamily
import app.theme.appTrendDown
import app.theme.appTrendUp

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evdatec.android.R

/**
 * Renders one card for an item. The Button's enabled flag comes from canClick, while the border,
 * background and trailing text are chosen from item.action and item.subtitle.
 */
@Composable
fun AlertsBottomSheet(
    modifier: Modifier = Modifier,
    item: Item,
    onClick: (BottomSheetDialogFragment) -> Unit,
) {
    // A null action disables the button. The onClick lambda also uses a safe call, so a null
    // action does nothing even if the lambda runs.
    val canClick = item.action != null

    Button(
        modifier = modifier
            .height(120.dp),
        enabled = canClick,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
        ),
        shape = RoundedCornerShape(15.dp),
        // light theme draws a faded outline around cards without an action
        border = if (!isSystemInDarkTheme() && item.action == null) {
            // onBackground at half alpha gives a muted outline.
            BorderStroke(1.dp, MaterialTheme.colors.onBackground.copy(alpha = 0.5f))
        } else {
            null
        },
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (item.action == null) {
                // Cards without an action use onSecondary as the fill, and clickable cards use
                // onSurface.
                MaterialTheme.colors.onSecondary
            } else {
                MaterialTheme.colors.onSurface
            }
        ),
        onClick = {
            item.action?.invoke(onClick)
        },
        contentPadding = PaddingValues(10.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {

            // Falls back to 40dp when iconHeight is null. The offset moves the drawing without
            // changing the space the image takes in the column.
            Image(
                modifier = Modifier
                    .height(item.iconHeight?.dp ?: 40.dp)
                    .offset(
                        x = item.iconStartOffset,
                        y = item.iconTopOffset
                    ),
                painter = painterResource(id = item.icon),
                contentDescription = ""
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth(1f)
            )

            // The title is cut off after two lines, so long strings cannot push the subtitle out
            // of the 120dp card.
            Text(
                text = stringResource(id = item.title),
                maxLines = 2,
                style = TextStyle(
                    color = MaterialTheme.colors.secondary,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Medium,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start,
                ),
            )

            // AlertContent returns Unit, which is non-null, so the run block below runs only when
            // subtitle itself is null. Each new value the flow emits recomposes this part of the
            // card.
            item.subtitle?.let { subtitleFlow ->
                val subtitle by subtitleFlow.collectAsState()
                AlertContent(state = subtitle)
            } ?: run {
                // The coming-soon label appears only when the item has neither a subtitle nor an
                // action.
                if (item.action == null) {
                    Text(
                        modifier = Modifier.padding(top = 5.dp),
                        text = stringResource(id = R.string.dashboard_comingSoon),
                        style = TextStyle(
                            color = MaterialTheme.colors.background,
                            fontFamily = appFontFamily,
                            fontWeight = FontWeight.SemiBold,
                            fontSize = 11.sp,
                            textAlign = TextAlign.Start,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Lays out cards from state.changed and registers a lifecycle observer for the state while this
 * composable is shown.
 */
@Composable
fun AlertList(
    modifier: Modifier = Modifier,
    state: AlertListState,
    onClick: (BottomSheetDialogFragment) -> Unit,
) {
    // The effect is keyed on the owner. When the owner changes or the list leaves composition,
    // LifecycleDisposable removes the old observer before any new one is added, so observers never
    // pile up.
    LocalLifecycleOwner.current.also { owner ->
        DisposableEffect(key1 = owner) {
            val observer = AlertsLifecycleObserver(state)
            owner.lifecycle.addObserver(observer)
            LifecycleDisposable(owner, observer)
        }
    }

    Column(
        modifier = modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // chunked(2) splits the items into rows. For example, 5 items give rows of 2, 2 and 1.
        state.changed.chunked(2).forEach { list ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // A lone card is paired with a Spacer of equal weight so that it keeps half the
                // row width instead of stretching across it.
                if (list.size == 1) {
                    AlertsBottomSheet(
                        modifier = Modifier.weight(1f, true),
                        item = list[0], onClick = onClick
                    )
                    Spacer(modifier = Modifier.weight(1f, true))
                } else {
                    // In a full row, both cards get weight 1 and split the width evenly around the
                    // 16dp gap.
                    list.forEach {
                        AlertsBottomSheet(
                            modifier = Modifier.weight(1f, true),
                            item = it, onClick = onClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * Turns a Subtitle value into the small 11sp line under the title. The when covers PriceWithChange
 * and AlertsTotal.
 */
@Composable
private fun AlertContent(
    state: Subtitle,
) {
    when (state) {
        is Subtitle.PriceWithChange -> {
            Text(
                modifier = Modifier
                    .padding(top = 5.dp),
                text = buildAnnotatedString {
                    // This style is never popped. The trend style pushed later stacks on top of
                    // it, so only the change text takes the trend color.
                    pushStyle(SpanStyle(MaterialTheme.colors.surface))
                    append(state.price)
                    // Two spaces separate the price from the change value.
                    append("  ")
                    state.change.also { trendDirection ->
                        val (text, color) = when (trendDirection) {
                            is TrendDirection.Up -> {
                                val value = trendDirection.value
                                val trendColor = appTrendUp
                                value to trendColor
                            }
                            is TrendDirection.Down -> {
                                val value = trendDirection.value
                                val trendColor = appTrendDown
                                value to trendColor
                            }
                        }
                        pushStyle(SpanStyle(color))
                        append(text)
                    }
                },
                style = TextStyle(
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Start,
                ),
            )
        }

        is Subtitle.AlertsTotal -> {
            // A positive count shows in the secondary color with a dot next to it. A count of zero
            // or below falls to the run branch and shows the same string in the muted background
            // color with no dot. For example, 3 gets the dot and 0 does not.
            state.value.takeIf { it > 0 }
                ?.let { value ->
                    Row(
                        modifier = Modifier.padding(top = 5.dp),
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(
                                id = R.string.dashboard_alerts_count,
                                value
                            ),
                            style = TextStyle(
                                color = MaterialTheme.colors.secondary,
                                fontFamily = appFontFamily,
                                fontWeight = FontWeight.SemiBold,
                                fontSize = 11.sp,
                                textAlign = TextAlign.Start,
                            ),
                        )
                        // small dot
                        Canvas(
                            modifier = Modifier
                                .size(6.dp)
                        ) {
                            // Fills the whole 6dp canvas with a circle.
                            drawCircle(color = Color(0xFFED3434))
                        }
                    }
                } ?: run {
                Text(
                    modifier = Modifier.padding(top = 5.dp),
                    text = stringResource(
                        id = R.string.dashboard_alerts_count,
                        state.value
                    ),
                    style = TextStyle(
                        color = MaterialTheme.colors.background,
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 11.sp,
                        textAlign = TextAlign.Start,
                    ),
                )
            }
        }
    }
}
