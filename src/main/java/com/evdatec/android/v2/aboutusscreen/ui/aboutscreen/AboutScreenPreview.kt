/*
 * Composes AboutScreen at the full available size, with no model and a back action that does
 * nothing.
 */
package com.evdatec.android.v2.aboutusscreen.ui.aboutscreen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private val aboutScreenPreview: @Composable () -> Unit = {
    AboutScreen(
        modifier = Modifier.fillMaxSize(),
        model = null,
        moveBack = {}
    )
}
