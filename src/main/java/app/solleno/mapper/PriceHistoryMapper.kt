package app.solleno.mapper

/** The price-history mapper as the app.* repository names it. */
typealias PriceHistoryMapper = com.evdatec.android.v2.api.socket.privates.solleno.model.mappers.PriceHistoryDataMapper
