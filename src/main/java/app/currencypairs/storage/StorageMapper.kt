package app.currencypairs.storage

import com.evdatec.android.v2.api.socket.currencypairs.model.mappers.CurrencyPairsMapper

/** The currency pair repository's storage mapper is the currency pair mapper of the socket layer. */
typealias StorageMapper = CurrencyPairsMapper
