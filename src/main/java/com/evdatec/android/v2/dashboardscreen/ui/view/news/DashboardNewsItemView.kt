/*
 * Draws one news row from a DashboardNewsViewModel.Item. Any item that is not Data gets a loading
 * skeleton of two placeholder bars and returns early. A Data item gets a clickable row with its
 * title and subtitle. When imageUrl is set, a 64dp picture with rounded corners, loaded by Glide,
 * sits on the right.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.news

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.evdatec.android.v2.dashboardscreen.ui.view.PlaceholderView
import com.skydoves.landscapist.glide.GlideImage

/**
 * One news row: title and source line, with the picture on the right when the feed has one. A
 * Placeholder item draws pulsing blocks instead.
 */
@Composable
fun DashboardNewsItemView(
    modifier: Modifier = Modifier,
    item: DashboardNewsViewModel.Item,
    onClick: () -> Unit = {}
) {
    // The skeleton uses the plain modifier and returns before clickable is added, so tapping a
    // loading row calls nothing.
    if (item !is DashboardNewsViewModel.Data) {
        Column(modifier = modifier) {
            PlaceholderView(Modifier.fillMaxWidth().height(20.dp), cornerRadius = 5.dp)
            Spacer(Modifier.height(8.dp))
            PlaceholderView(Modifier.fillMaxWidth(0.5f).height(16.dp), cornerRadius = 5.dp)
        }
        return
    }
    Row(modifier = modifier.clickable(onClick = onClick)) {
        // weight(1f) gives the text column whatever width the image leaves, so a long title wraps
        // instead of pushing the picture out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = item.title, style = MaterialTheme.typography.subtitle1)
            Text(text = item.subtitle, style = MaterialTheme.typography.caption)
        }
        item.imageUrl?.let { url ->
            GlideImage(
                imageModel = { url },
                modifier = Modifier.padding(start = 16.dp).size(64.dp).clip(RoundedCornerShape(8.dp))
            )
        }
    }
}
