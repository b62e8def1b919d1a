/*
 * Turns a low-level staking currency into the up-level StakingCurrency, copying code, name and
 * disabled flag and passing minForStaking through toBigDecimalOrZero.
 */
package com.evdatec.android.v2.api.socket.staking.model.mappers

import com.evdatec.android.v2.api.socket.staking.model.uplevel.StakingCurrency
import com.evdatec.android.view.base.extension.toBigDecimalOrZero

fun lowToUpStakingCurrency(stackingCurrency: com.evdatec.android.v2.api.socket.staking.model.lowlevel.StakingCurrency) = StakingCurrency(
    stackingCurrency.currencyCode,
    stackingCurrency.currencyName,
    stackingCurrency.minForStaking.toBigDecimalOrZero(),
    stackingCurrency.disabled
)
