/*
 * Renders one row that compares a left and a right item: a two-color bar, split by the given
 * proportion, sits behind the two items' texts, each drawn in its own style.
 */
package com.evdatec.android.v2.bookscreen.ui.bookview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evdatec.android.v2.bookscreen.ui.BookViewViewModel

@Composable
internal fun BookViewItem(
    modifier: Modifier = Modifier,
    proportions: Float,
    leftItemConf: BookViewViewModel.BookViewItemConf,
    rightItemConf: BookViewViewModel.BookViewItemConf,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // Drawn first so the Box stacks the texts above it; matchParentSize makes the bar take the
        // height the text gives the Box rather than set it.
        BookViewItemColor(
            modifier = Modifier.matchParentSize(),
            proportions = proportions,
            colorLeft = leftItemConf.color,
            colorRight = rightItemConf.color
        )
        BookViewItemContent(
            leftItemString = leftItemConf.text,
            leftItemStyle = leftItemConf.textStyle,
            rightItemString = rightItemConf.text,
            rightItemStyle = rightItemConf.textStyle
        )
    }
}
