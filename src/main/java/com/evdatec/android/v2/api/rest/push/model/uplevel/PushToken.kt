/*
 * Holds a registered push token with its id and platform, where Platform turns the integer used on
 * the wire into an enum value.
 */
package com.evdatec.android.v2.api.rest.push.model.uplevel

data class PushToken(

        val id: Int,

        val token: String,

        val platform: Platform
) {

    enum class Platform(val index: Int) {
        UNKNOWN(0), ANDROID(1), APNS(2), WEB_PUSH(3);

        companion object {
            /**
             * Any index other than 1, 2 or 3, including 0 and negative values, resolves to
             * UNKNOWN.
             */
            fun from(index: Int) = when(index) {
                ANDROID.index -> ANDROID
                APNS.index -> APNS
                WEB_PUSH.index -> WEB_PUSH
                else -> UNKNOWN
            }
        }

    }

}
