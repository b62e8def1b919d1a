/*
 * Renders the market screen, with a row of category buttons above either the selected category's
 * entries or an empty-state view. A lifecycle observer registered through DisposableEffect
 * forwards pause, resume and destroy to the view model, and LifecycleDisposable removes it again.
 * The selected tab is collected as Compose state, so changes to it recompose both the buttons and
 * the list. A button click hands its tab to CategoryClickAction.
 */
package dashboard.market

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.theme.gilroyFontFamily
import app.theme.selectedTabDarkBackground

@Composable
fun MarketList(
    modifier: Modifier = Modifier,
    viewModel: DashboardMarketViewModel
) {
    val owner = LocalLifecycleOwner.current
    // The effect is keyed on the owner, so if the lifecycle owner changes, the returned
    // LifecycleDisposable removes the old observer before a new one is added to the new owner.
    DisposableEffect(owner) {
        // Only pause, resume and destroy reach the view model, and every other event is ignored.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    viewModel.pause()
                }
                Lifecycle.Event.ON_RESUME -> {
                    viewModel.resume()
                }
                Lifecycle.Event.ON_DESTROY -> viewModel.stop()
                else -> {}
            }
        }
        // A lifecycle replays events up to its current state to a newly added observer, so adding
        // it while resumed calls resume() straight away.
        owner.lifecycle.addObserver(observer)
        LifecycleDisposable(owner, observer)
    }

    val selected by viewModel.selectedTab.collectAsState()
    Surface(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The first value is the unselected background and the second the selected background,
            // and the pair is chosen by the system dark-mode setting.
            val (buttonColor, selectedButtonColor) = if (isSystemInDarkTheme()) {
                Pair(MaterialTheme.colors.onSecondary, selectedTabDarkBackground)
            } else {
                Pair(MaterialTheme.colors.primary, Color.Black)
            }
            // Selected buttons always use Color.White text; only unselected text depends on the theme.
            val textColor = if (isSystemInDarkTheme()) MaterialTheme.colors.background else Color.Black
            //switcher
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)
            ) {
                // There is one button per tab, and a tab counts as selected when it equals the
                // collected selected value. Each button gets its own CategoryClickAction for that
                // tab.
                viewModel.tabs.value.forEach { tab ->
                    val isSelected = tab == selected
                    Button(
                        onClick = CategoryClickAction(viewModel, tab),
                        modifier = Modifier.padding(end = 16.dp),
                        elevation = ButtonDefaults.elevation(6.dp),
                        shape = RoundedCornerShape(2),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = if (isSelected) selectedButtonColor else buttonColor,
                            contentColor = if (isSelected) Color.White else textColor
                        ),
                        contentPadding = PaddingValues(10.dp, 7.dp, 10.dp, 7.dp)
                    ) {
                        val s = stringResource(tab.title)
                        Text(
                            s,
                            style = TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = gilroyFontFamily
                            )
                        )
                    }
                }
            }
            // When the category has no entries, the empty-state view replaces the list and
            // return@Column ends the column there. For categories other than gainers and losers
            // that view draws nothing, so only the buttons show.
            val content = viewModel.contentStates.value
            if (content.isEmpty()) {
                CategoryIcon(Modifier.fillMaxWidth().height(250.dp), selected)
                return@Column
            }
            // Each entry becomes a row, and itemSelected is called only for coin rows because
            // MarketItem attaches the click only to CoinItem.
            content.forEach { item ->
                MarketItem(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
                    item,
                    onClick = viewModel::itemSelected
                )
            }
        }
    }
}
