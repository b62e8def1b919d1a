/*
 * Draws one row of a book view with one text pinned to the left edge and another to the right,
 * each kept to a single line. The caller's modifier goes to the outer transparent surface, while
 * the inner row builds its own modifier with fixed padding.
 */
package com.evdatec.android.v2.bookscreen.ui.bookview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Both styles default to the theme's body1, read during composition, so they follow the current
 * MaterialTheme.
 */
@Composable
fun BookViewItemContent(
    modifier: Modifier = Modifier,
    leftItemString: String,
    leftItemStyle: TextStyle = MaterialTheme.typography.body1,
    rightItemString: String,
    rightItemStyle: TextStyle = MaterialTheme.typography.body1
) {
    // A transparent color lets the parent's background show through.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        color = Color.Transparent
    ) {

        // SpaceBetween puts the first text at the start and the second at the end, with any free
        // width between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 2.dp, top = 5.dp, end = 2.dp, bottom = 5.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // With maxLines = 1 and the default overflow, longer text is cut off rather than
            // wrapped.
            Text(text = leftItemString, maxLines = 1, style = leftItemStyle)

            Text(text = rightItemString, maxLines = 1, style = rightItemStyle)

        }
    }
}
