/*
 * Callback contract for passing a dashboard error to whoever displays it.
 */
package com.evdatec.android.v2.dashboardscreen.ui

interface DashboardErrorHandler {
    fun handleError(error: Throwable)
}
