/*
 * Draws the price alerts screen from the view model's flows: a status tab row, a pull-to-refresh
 * list of date headers and alert cards, and top bar actions. Tab clicks and pull-to-refresh both
 * go through setScreenState: a tab click passes the tapped status with false, and a pull passes
 * the current status with true. The list value is null while it reloads. That null both drives the
 * refresh indicator and keeps the empty-list item hidden. The shared selection is null outside
 * edit mode; once it is set, tapping a card toggles that card's id in it.
 */
package alerts.screen

import alerts.PriceAlert.AlertStatus
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pricealerts.PriceAlertsViewModel
import app.pricealerts.PriceAlertsViewModel.ListItem
import com.evdatec.android.R
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * The price alerts screen: active or triggered alerts by date, pulled down to reload. Active alerts
 * can be selected in edit mode and deleted together.
 */
@Composable
internal fun PriceAlertsContent(modifier: Modifier = Modifier, onClose: () -> Unit, model: PriceAlertsViewModel) {
    // collectAsState recomposes the screen on each new status, which moves the tab selection and
    // the ACTIVE flag given to the toolbar actions.
    val status by model.screenStateFlow.collectAsState()
    val alerts = model.errorFlow.collectAsState()
    val selectedIds = model.selectedIds
    // The toolbar actions get whether the shown status is ACTIVE, together with the model, the
    // selection and the list state.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = PriceAlertsComposables.titleContent,
                navigationIcon = NavIconLambda(onClose),
                actions = ToolbarActionsLambda(status == AlertStatus.ACTIVE, model, selectedIds, alerts),
                backgroundColor = MaterialTheme.colors.surface,
                elevation = 0.dp
            )
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            // The tabs are every AlertStatus value in declaration order, and the highlighted tab
            // is the collected status.
            ItemList(
                items = AlertStatus.values().asIterable(),
                selected = status,
                containerColor = MaterialTheme.colors.surface,
                label = { stringResource(if (it == AlertStatus.ACTIVE) R.string.order_status_active else R.string.myOrders_history) },
                onClick = { model.setScreenState(it, false) }
            )
            // The list is null while it reloads.
            SwipeRefresh(
                state = rememberSwipeRefreshState(alerts.value == null),
                onRefresh = { model.setScreenState(status, true) },
                indicator = PriceAlertsComposables.photoContent
            ) {
                // Every row, including the empty-list item and the trailing item, sits inside
                // SwipeRefresh, so the pull gesture works even on an empty list.
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // orEmpty turns the null reloading state into zero rows, so nothing is drawn
                    // instead of the lazy list failing.
                    val items = alerts.value.orEmpty()
                    // The extra item appears only for a loaded, empty list: null (reloading) shows
                    // no extra item, and a non-empty list shows its rows.
                    if (alerts.value != null && items.isEmpty()) item { ModifiedContentLambda(Modifier)() }
                    // A date header becomes padded text and an alert becomes a card; a card's
                    // selected value is null outside edit mode, otherwise whether its id is in the
                    // selection.
                    items(items) { item ->
                        when (item) {
                            is ListItem.DateHeader -> Text(text = item.formattedDate, modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp))
                            is ListItem.Alert -> AlertCard(
                                modifier = Modifier.fillMaxWidth().clickable(enabled = selectedIds.value != null) {
                                    // This toggles the tapped id, for example a selection of 5
                                    // becomes empty after tapping 5 and becomes 5 and 7 after
                                    // tapping 7; the click is enabled only while the selection is
                                    // non-null.
                                    selectedIds.value = selectedIds.value.orEmpty().let { if (item.id in it) it - item.id else it + item.id }
                                },
                                selected = selectedIds.value?.let { item.id in it },
                                alert = item
                            )
                        }
                    }
                    // This trailing item is added after all rows whether or not the list is empty.
                    item(content = PriceAlertsComposables.spacerContent)
                }
            }
        }
    }
}
