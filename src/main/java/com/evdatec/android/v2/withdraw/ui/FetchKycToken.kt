/*
 * Returns the repository's KYC token, or an empty string on any Exception.
 */
package com.evdatec.android.v2.withdraw.ui

internal suspend fun fetchKycToken(model: WithdrawCoinViewModel): String =
    try {
        model._kycRepository.getKycToken()
    } catch (e: Exception) {
        ""
    }
