/*
 * Holds a message with a type string and an optional payload.
 */
package com.evdatec.android.v2.chartscreen.other

data class WebInterfaceMessage(
    val type: String,
    val payload: String?
)
