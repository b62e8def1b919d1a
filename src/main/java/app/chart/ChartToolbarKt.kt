/*
 * Lays out three floating buttons along the end edge of a ConstraintLayout, with two fixed squares
 * stacked at the top and one extended button at the bottom. Each button only reports a different
 * PeriodOption through onPeriodSelected, and the caller decides what each option does. The bottom
 * button's label is the current candle type's name, read from the view model's candles flow, so
 * the toolbar recomposes when candles emit. The middle button's icon follows the chartMode
 * argument.
 */
package app.chart

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.ui.theme.AppFontFamily
import chartview.ChartViewModel
import com.evdatec.android.R
import periodformat.PeriodOption
import periodformat.SizeClass

@Composable
fun showToolbar(
    modifier: Modifier = Modifier,
    onPeriodSelected: (PeriodOption) -> Unit,
    viewModel: ChartViewModel,
    chartMode: SizeClass,
) {
    // iconSize is both the drawn icon size and every margin from the parent edges and between
    // buttons.
    val iconSize = 16.dp
    val buttonSize = 30.dp
    val candles by viewModel.candles.collectAsState()

    // One tint is shared by both images, so the icons match the primary color used for the label
    // text.
    val colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)

    ConstraintLayout(modifier = modifier) {
        // chartModeRef hangs off fullScreenRef's bottom, so moving the first button also moves the
        // second.
        val (fullScreenRef, chartModeRef, resolutionRef) = createRefs()

        // Full screen button, top end corner
        FloatingActionButton(
            modifier = Modifier.constrainAs(fullScreenRef) {
                end.linkTo(parent.end, iconSize)
                top.linkTo(parent.top, iconSize)
                // A fixed 30dp square with a 16dp icon leaves 7dp on each side of the image.
                width = Dimension.value(buttonSize)
                height = Dimension.value(buttonSize)
            },
            onClick = { onPeriodSelected(PeriodOption.PeriodOptionThird) }
        ) {
            Image(
                painter = painterResource(R.drawable.ic_full_screen_chart),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                colorFilter = colorFilter
            )
        }

        // Chart mode button, below the full screen button
        FloatingActionButton(
            modifier = Modifier.constrainAs(chartModeRef) {
                end.linkTo(parent.end, iconSize)
                // The second button's top sits one margin below the first button's bottom: 16dp +
                // 30dp + 16dp puts it 62dp from the parent's top.
                top.linkTo(fullScreenRef.bottom, iconSize)
                width = Dimension.value(buttonSize)
                height = Dimension.value(buttonSize)
            },
            onClick = { onPeriodSelected(PeriodOption.PeriodOptionFirst) }
        ) {
            // SizeClass.SizeClassMedium shows the lines icon; every other size class shows the candles
            // icon.
            val icon = if (chartMode == SizeClass.SizeClassMedium) R.drawable.ic_chart_mode_lines
            else R.drawable.ic_chart_mode_candles
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                colorFilter = colorFilter
            )
        }

        // Resolution button, bottom end corner
        ExtendedFloatingActionButton(
            modifier = Modifier.constrainAs(resolutionRef) {
                bottom.linkTo(parent.bottom, iconSize)
                end.linkTo(parent.end, iconSize)
                // Only the height is fixed, so the width wraps the label; anchored at the end, a
                // longer candle type name grows the button toward the start.
                height = Dimension.value(buttonSize)
            },
            shape = MaterialTheme.shapes.small,
            text = {
                Text(
                    text = candles.candleType.name,
                    style = TextStyle(
                        color = MaterialTheme.colors.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppFontFamily
                    )
                )
            },
            onClick = { onPeriodSelected(PeriodOption.PeriodOptionSecond) }
        )
    }
}
