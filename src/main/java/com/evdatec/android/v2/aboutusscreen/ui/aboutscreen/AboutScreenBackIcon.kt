/*
 * Draws the left-arrow drawable as an icon, tinted with the theme's onBackground color.
 */
package com.evdatec.android.v2.aboutusscreen.ui.aboutscreen

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.evdatec.android.R

/**
 * A null content description marks the icon as decorative, so accessibility services announce
 * nothing for it.
 */
private val aboutScreenBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_left),
        tint = MaterialTheme.colors.onBackground,
        contentDescription = null,
    )
}
