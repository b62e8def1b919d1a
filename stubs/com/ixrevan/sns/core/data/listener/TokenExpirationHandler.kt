// Stand-in for the KYC vendor SDK's (not served) callback that fetches a new access token.
package com.ixrevan.sns.core.data.listener

interface TokenExpirationHandler {
    fun onTokenExpired(): String?
}
