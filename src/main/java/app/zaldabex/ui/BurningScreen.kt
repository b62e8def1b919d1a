/*
 * Draws the burn statistics screen from a BurningScreenViewState: a top bar whose back arrow calls
 * onClick, then a scrolling column with a description, the total-burned caption and value, a
 * chart, a separator band and the order history. While state.isLoading is true, the Scaffold is
 * blurred and a SplashScreen is stacked over it in the same Box. Apart from the scroll position,
 * every shown value comes from the state passed in, so each new state recomposes the screen with
 * new values.
 */
package app.zaldabex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppFontFamily
import burning.BurningScreenViewState
import com.evdatec.android.R
import splash.SplashScreen

@Composable
fun BurningScreen(state: BurningScreenViewState, onClick: () -> Unit) {
    // Box stacks its children in order, so the splash declared after the Scaffold is drawn on top
    // of it; the Box scope is also what provides Modifier.align for the splash.
    Box {
        // Blur the content while the splash overlay is shown
        val contentModifier = Modifier
            .let {
                if (state.isLoading) {
                    // The 12.dp blur goes on the Scaffold alone, so the splash drawn later in the
                    // Box stays sharp.
                    it.blur(12.dp)
                } else {
                    it
                }
            }
        // The Scaffold and TopAppBar share the theme background, and the bar has zero elevation,
        // so the bar blends into the page; innerPadding keeps the column below the bar.
        Scaffold(
            modifier = contentModifier,
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(R.string.zaldaBex_title)) },
                    navigationIcon = {
                        IconButton(onClick = onClick) { Icon(painterResource(R.drawable.ic_arrow_left), contentDescription = null) }
                    },
                    backgroundColor = MaterialTheme.colors.background,
                    contentColor = MaterialTheme.colors.onBackground,
                    elevation = 0.dp
                )
            },
            backgroundColor = MaterialTheme.colors.background,
            contentColor = MaterialTheme.colors.onBackground
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState())
            ) {
                // Top padding is zero because innerPadding already places the column under the
                // bar; the large bottom padding separates the description from the total block.
                Text(
                    text = stringResource(R.string.zaldaBex_description),
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.padding_large),
                        top = 0.dp,
                        end = dimensionResource(R.dimen.padding_large),
                        bottom = dimensionResource(R.dimen.padding_large)
                    ),
                    style = TextStyle(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFontFamily,
                        lineHeight = 20.sp
                    )
                )
                // The caption uses the primary color and only compact bottom padding, so it sits
                // close to the value below it.
                Text(
                    text = stringResource(R.string.zaldaBex_totalBurned),
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.padding_large),
                        top = 0.dp,
                        end = dimensionResource(R.dimen.padding_large),
                        bottom = dimensionResource(R.dimen.padding_compact)
                    ),
                    style = TextStyle(
                        color = MaterialTheme.colors.primary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFontFamily,
                        lineHeight = 14.sp
                    )
                )
                // allBurned is shown as given; the view model sets it to an empty string when
                // loading failed or there were no burnings, so this line then shows no text.
                Text(
                    text = state.allBurned,
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.padding_large),
                        top = 0.dp,
                        end = dimensionResource(R.dimen.padding_large),
                        bottom = dimensionResource(R.dimen.padding_compact)
                    ),
                    style = TextStyle(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFontFamily,
                        lineHeight = 24.5.sp
                    )
                )
                Divider(
                    modifier = Modifier.padding(
                        bottom = dimensionResource(R.dimen.padding_normal)
                    )
                )
                // The chart gets a fixed 222 dp height because verticalScroll gives the column's
                // children unbounded height; padding comes after height, so it is taken from
                // inside those 222 dp.
                ChartScreen(
                    state = state.chartViewState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(222.dp)
                        .padding(
                            start = dimensionResource(R.dimen.padding_large),
                            top = dimensionResource(R.dimen.padding_compact),
                            end = dimensionResource(R.dimen.padding_large),
                            bottom = dimensionResource(R.dimen.padding_compact)
                        )
                )
                Divider()
                // The divider, a surface-colored band of space_compact height and a second divider
                // together separate the chart from the history.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.space_compact))
                        .background(MaterialTheme.colors.surface)
                )
                Divider()

                // Renders the burn history rows from state.historyViewState as the last item of
                // the scrolling column.
                OrderHistory(null, state.historyViewState, currentComposer, 0, 1)
            }
        }

        // Declared after the Scaffold so it overlays the blurred content; it goes away once the
        // view model sets isLoading to false.
        if (state.isLoading) {
            SplashScreen(
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
