package com.evdatec.android.view.markets_pair.ui.delegate

import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

// Failed results and null lists are dropped.
internal fun Flow<Result<List<CurrencyPairObject>?>>.successfulValues() =
    mapNotNull { it.getOrNull() }
