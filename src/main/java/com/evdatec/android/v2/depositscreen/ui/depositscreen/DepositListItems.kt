/*
 * Shows the deposit sources as a scrolling list on the theme's surface color. Each AvailableSource
 * is turned into a row view by AvailableSourceToDepositListMapper, and a tap is passed to
 * itemPicked only while enabled is true.
 */
package com.evdatec.android.v2.depositscreen.ui.depositscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evdatec.android.v2.depositscreen.ui.DepositComposeViewModel.AvailableSource

@Composable
fun DepositListItems(modifier: Modifier = Modifier, itemsList: List<AvailableSource>, itemPicked: (AvailableSource) -> Unit, enabled: Boolean) {
    // A new mapper is built on each recomposition and shared by every row of that pass.
    val mapper = AvailableSourceToDepositListMapper()
    Surface(
        modifier = modifier,
        color = MaterialTheme.colors.surface
    ) {
        LazyColumn {
            items(itemsList) {
                DepositSourceListItemView(Modifier.clickable {
                    // The row keeps its click handler when disabled, so taps are swallowed rather
                    // than blocked.
                    if (enabled) itemPicked(it)
                }, mapper.map(it))
                // Every row, including the last, is followed by a divider inset 20dp on each side.
                Divider(Modifier.padding(start = 20.dp, end = 20.dp), color = MaterialTheme.colors.secondaryVariant, thickness = 1.dp)
            }
        }
    }
}
