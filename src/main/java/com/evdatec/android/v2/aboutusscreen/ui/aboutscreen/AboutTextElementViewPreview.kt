/*
 * Composes AboutTextElementView at its wrapped content size, with fixed literal title and message
 * strings.
 */
package com.evdatec.android.v2.aboutusscreen.ui.aboutscreen

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * wrapContentSize lets the view take its own measured size.
 */
private val aboutTextElementViewPreview: @Composable () -> Unit = {
    AboutTextElementView(
        modifier = Modifier.wrapContentSize(),
        titleText = "This is title",
        messageText = "This is message"
    )
}
