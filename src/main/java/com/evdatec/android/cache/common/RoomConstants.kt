/*
 * Table and database names for Room, kept as compile-time constants so DAO query strings can embed
 * them. ProfileDao spells profile_table literally, so renaming it here needs the same change
 * there.
 */
package com.evdatec.android.cache.common

object RoomConstants {


    const val DB_BANE: String = "app_db"

    const val TABLE_PROFILE: String = "profile_table"

    const val TABLE_FIAT_CURRENCIES: String = "fiat_currencies"

    const val TABLE_CURRENCIES: String = "currencies"

    const val TABLE_BALANCE: String = "balance_table"

    const val TABLE_ACCOUNTING: String = "accounting_table"

    const val TABLE_AUTH: String = "auth_data_table"

    const val TABLE_ASSETS_HISTORY: String = "assets_history"

    const val TABLE_TRADE_PAIR: String = "trade_pair_table"

    const val TABLE_CURRENCY_PAIRS: String = "currency_pairs_table"

}
