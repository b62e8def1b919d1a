/*
 * Parcelable deposit entry pairing a nullable balance and a nullable currency with a
 * fiat-availability flag; @Parcelize generates the parcel code.
 */
package com.evdatec.android.domain.deposit.model

import android.os.Parcelable
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyObject
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositItem(
    val balance: BalanceObject?,
    val currency: CurrencyObject?,
    val fiatAvailable: Boolean
) : Parcelable
