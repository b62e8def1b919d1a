/*
 * Singleton no-argument callback that does nothing when invoked.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.welcomebonus

internal object DashboardWelcomeUnauthorizedHeaderPreviewAction1 : () -> Unit {
    override fun invoke() {
        // No-op for preview
    }
}
