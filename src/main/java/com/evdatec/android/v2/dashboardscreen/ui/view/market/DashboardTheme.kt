package com.evdatec.android.v2.dashboardscreen.ui.view.market

import androidx.compose.runtime.Composable
import com.evdatec.android.v2.theme.AppTheme

/** The app theme (v2 AppTheme, following the system setting) under the name the market previews use. */
@Composable
fun DashboardTheme(content: @Composable () -> Unit) = AppTheme(content = content)
