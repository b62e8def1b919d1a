// Stand-in for the KYC vendor SDK's (not served) entry point. The vendor's verification flow and
// its servers can't be had, so launch() opens nothing; it keeps the SDK it was called on as
// [lastLaunched], where a host (or a test) can see what the SDK was given.
package com.ixrevan.sns.core

import android.app.Activity
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSInitConfig
import java.util.Locale

class SNSMobileSDK private constructor(
    val activity: Activity,
    val accessToken: String?,
    val onTokenExpiration: TokenExpirationHandler?,
    val locale: Locale,
    val conf: SNSInitConfig?
) {
    fun launch() {
        lastLaunched = this
    }

    companion object {
        @Volatile
        var lastLaunched: SNSMobileSDK? = null
    }

    class Builder(private val activity: Activity) {
        private var accessToken: String? = null
        private var onTokenExpiration: TokenExpirationHandler? = null
        private var locale: Locale = Locale.getDefault()
        private var conf: SNSInitConfig? = null

        fun withAccessToken(accessToken: String, onTokenExpiration: TokenExpirationHandler) = apply {
            this.accessToken = accessToken
            this.onTokenExpiration = onTokenExpiration
        }

        fun withLocale(locale: Locale) = apply { this.locale = locale }

        fun withConf(conf: SNSInitConfig) = apply { this.conf = conf }

        fun build() = SNSMobileSDK(activity, accessToken, onTokenExpiration, locale, conf)
    }
}

/** How a host's action handler answers the SDK. */
enum class SNSActionResult {
    Continue, Cancel
}
