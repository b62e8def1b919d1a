/*
 * Composes AboutUrlElementView at its wrapped content size, with literal title, message and URL
 * strings.
 */
package com.evdatec.android.v2.aboutusscreen.ui.aboutscreen

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * urlPressed is an empty lambda, so pressing the URL here triggers nothing.
 */
private val aboutUrlElementViewPreview: @Composable () -> Unit = {
    AboutUrlElementView(
        modifier = Modifier.wrapContentSize(),
        titleText = "This is title",
        messageText = "This is message",
        messageUrl = "http://hi_there.com",
        urlPressed = {}
    )
}
