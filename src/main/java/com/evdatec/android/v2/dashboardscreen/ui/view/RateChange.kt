/*
 * Tags a rate's text value as rising, falling or unchanged.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view

sealed class RateChange {
    data class Up(val value: String): RateChange()
    data class Down(val value: String): RateChange()
    data class NoChange(val value: String): RateChange()
}
