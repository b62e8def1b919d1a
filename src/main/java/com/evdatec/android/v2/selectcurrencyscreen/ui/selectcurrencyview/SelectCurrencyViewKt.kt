/*
 * Shows a full-screen currency picker: a top bar with a back arrow over a scrollable column
 * holding one row per item, in list order. The view keeps no selection state of its own. The
 * caller supplies the list and both callbacks. A tap on the arrow calls moveBack, and a tap on a
 * row passes that row's item to onSelect.
 */
package com.evdatec.android.v2.selectcurrencyscreen.ui.selectcurrencyview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.evdatec.android.v2.selectcurrencyscreen.navigation.SelectCurrencyItem

/**
 * The caller's modifier is applied to the Scaffold only; the inner column always uses its own
 * modifier.
 */
@Composable
internal fun SelectCurrencyView(
    modifier: Modifier = Modifier,
    moveBack: () -> Unit,
    items: List<SelectCurrencyItem>,
    onSelect: (SelectCurrencyItem) -> Unit,
) {

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("Выберите валюту") },
                navigationIcon = {
                    val colors = ButtonDefaults
                        .buttonColors(
                            backgroundColor = Color.Transparent,
                        )
                    val elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                    )

                    Button(
                        onClick = moveBack,
                        elevation = elevation,
                        colors = colors,
                    ) {
                        // With a transparent background and zero elevation, the button looks like
                        // a bare icon. The content description gives screen readers a label for
                        // it.
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "Назад",
                        )
                    }
                },
                backgroundColor = MaterialTheme.colors.surface,
                contentColor = MaterialTheme.colors.onSurface,
                elevation = 0.dp,
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // All rows are composed at once, since this is a scrolling Column rather than a
                // lazy list. An empty list leaves only the top bar, and duplicate items give
                // duplicate rows.
                for (item in items) {
                    // Each click lambda captures the item from its own loop pass, so every row
                    // reports its own item.
                    SelectCurrencyItemView(
                        modifier = Modifier.clickable { onSelect(item) },
                        model = item
                    )
                }
            }
        },
    )
}
