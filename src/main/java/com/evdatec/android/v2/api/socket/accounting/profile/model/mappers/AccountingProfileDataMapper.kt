/*
 * Converts the received client environment into the up-level model by copying each field across
 * unchanged.
 */
package com.evdatec.android.v2.api.socket.accounting.profile.model.mappers

import com.evdatec.android.v2.api.socket.accounting.profile.model.lowlevel.ReceivedClientEnvironmentObject
import com.evdatec.android.v2.api.socket.accounting.profile.model.uplevel.ClientEnvironmentObject
import javax.inject.Inject

class AccountingProfileDataMapper @Inject constructor() {

    /**
     * A null input still yields an object, with every field null, because each read uses a safe
     * call; the lists are passed on as the same references.
     */
    fun lowToUpClientEnvironment(receivedClientEnvironmentObject: ReceivedClientEnvironmentObject?): ClientEnvironmentObject {
        return ClientEnvironmentObject(
            favoritePairs = receivedClientEnvironmentObject?.favoritePairs,
            favoriteCurrency = receivedClientEnvironmentObject?.favoriteCurrency,
            tariffType = receivedClientEnvironmentObject?.tariffType,
            allowSpecialFee = receivedClientEnvironmentObject?.allowSpecialFee,
            extFeeCurrencies = receivedClientEnvironmentObject?.extFeeCurrencies
        )
    }
}
