/*
 * Shows the localized terms-and-conditions label in attentionButtonTextStyle, the same style as
 * the privacy-policy label.
 */
package com.evdatec.android.v2.aboutusscreen.ui.aboutscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evdatec.android.R
import com.evdatec.android.v2.theme.attentionButtonTextStyle

/**
 * As a RowScope extension, it can only be invoked where a RowScope receiver is available.
 */
private val aboutScreenTermsAndConditionsLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.about_us_terms_and_conditions),
        style = attentionButtonTextStyle
    )
}
