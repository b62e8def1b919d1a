/*
 * Holds a deposit address with its type and tag, and returns the type as chooseTitle.
 */
package com.evdatec.android.v2.api.socket.mosaic.model.uplevel

import com.evdatec.android.v2.intentswitcher.model.ChooseIntentObject

data class DepositAddress(
    val address: String,
    val type: String,
    val tag: String
): ChooseIntentObject {
    override val chooseTitle: String get() = type
}
