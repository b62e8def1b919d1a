/*
 * Packs a cached profile, the rate string converted by toBigDecimalOrZero and the wallet currency
 * into one Triple, in the shape of a three-input combine step.
 */
package com.evdatec.android.v2.withdraw.ui

import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.domain.profile.model.ProfileWrapper
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WalletCurrency
import com.evdatec.android.view.base.extension.toBigDecimalOrZero

import java.math.BigDecimal

internal suspend fun combineAvailable(
    profileWrapper: ProfileWrapper,
    rate: String,
    currency: WalletCurrency
): Triple<Profile, BigDecimal, WalletCurrency> =
    Triple(profileWrapper.profile, rate.toBigDecimalOrZero(), currency)
