/*
 * Holds shared composable lambdas for the welcome bonus about screen. The first draws a localized
 * close label in 18sp SemiBold gilroy inside a row, and the other two render
 * DashboardWelcomeBonusAboutView with empty link and close callbacks.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.welcomebonus.about

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.evdatec.android.R
import com.evdatec.android.v2.theme.gilroyFamily

object `ComposableSingletons$DashboardWelcomeBonusAboutViewKt` {
    // Label of the close button
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.close),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = gilroyFamily
        )
    }

    /**
     * Both callbacks are empty, so tapping the link or close does nothing; lambda-3 draws
     * identical content.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        DashboardWelcomeBonusAboutView(
            onLinkTapped = {},
            onClose = {}
        )
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        DashboardWelcomeBonusAboutView(
            onLinkTapped = {},
            onClose = {}
        )
    }
}
