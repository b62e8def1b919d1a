// Minified name of the KYC vendor SDK's token callback (a = onTokenExpired); hands on to the
// stand-in's TokenExpirationHandler.
package a00

import com.ixrevan.sns.core.data.listener.TokenExpirationHandler

interface e_2 : TokenExpirationHandler {
    fun a(): String

    override fun onTokenExpired(): String? = a()
}
