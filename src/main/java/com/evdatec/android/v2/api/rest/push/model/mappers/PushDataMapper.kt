/*
 * Converts received push-token records into PushToken values, mapping a nullable list one element
 * at a time through lowToUpPushToken.
 */
package com.evdatec.android.v2.api.rest.push.model.mappers

import com.evdatec.android.v2.api.rest.push.model.lowlevel.ReceivedPushTokens
import com.evdatec.android.v2.api.rest.push.model.uplevel.PushToken

import javax.inject.Inject

class PushDataMapper @Inject constructor(

) {

    /**
     * A null list gives an empty list instead of null, so callers can iterate the result without a
     * null check.
     */
    fun lowToUpPushTokens(receivedLanguages: List<ReceivedPushTokens>?): List<PushToken> {
        return if (receivedLanguages != null)
            receivedLanguages.map { lowToUpPushToken(it) }
        else
            emptyList()
    }

    /**
     * The platform integer goes through Platform.from, so an unknown value becomes UNKNOWN instead
     * of throwing.
     */
    fun lowToUpPushToken(receivedPushToken: ReceivedPushTokens): PushToken {
        return PushToken(
                id = receivedPushToken.id,
                token = receivedPushToken.attributes.token,
                platform = PushToken.Platform.from(receivedPushToken.attributes.appPlatform)
        )
    }

}
