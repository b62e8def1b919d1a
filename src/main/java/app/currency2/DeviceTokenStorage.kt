/*
 * Persistence contract for Room currency-pair records: save a list, fetch all of them, or clear
 * them.
 */
package app.currency2

import currency.pairs.RoomCurrencyPairObject as RoomCurrencyPair

// --------------------------
// Data Layer
// --------------------------
interface DeviceTokenStorage {
    fun save(pairs: ArrayList<RoomCurrencyPair>)
    fun getAll(): ArrayList<RoomCurrencyPair>
    fun clear()
}
