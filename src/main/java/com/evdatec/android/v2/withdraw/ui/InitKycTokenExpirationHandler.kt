/*
 * On token expiry, blocks the calling thread while fetchKycToken runs on Dispatchers.IO, then
 * returns the new token or an empty string.
 */
package com.evdatec.android.v2.withdraw.ui

import com.ixrevan.sns.core.data.listener.TokenExpirationHandler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class InitKycTokenExpirationHandler internal constructor(
    private val model: WithdrawCoinViewModel
) : TokenExpirationHandler {

    override fun onTokenExpired(): String? = runBlocking(Dispatchers.IO) { fetchKycToken(model) }

}
