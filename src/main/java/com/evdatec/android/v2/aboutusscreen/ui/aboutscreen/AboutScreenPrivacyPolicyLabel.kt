/*
 * Shows the localized privacy-policy label in attentionButtonTextStyle.
 */
package com.evdatec.android.v2.aboutusscreen.ui.aboutscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evdatec.android.R
import com.evdatec.android.v2.theme.attentionButtonTextStyle

/**
 * The RowScope receiver lets this lambda serve as the content of a Row-based slot, such as a
 * button's.
 */
private val aboutScreenPrivacyPolicyLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.about_us_privacy_policy),
        style = attentionButtonTextStyle
    )
}
