/*
 * Contract for saving, reading back and clearing a list of domain currency pairs.
 */
package app.currency2

import app.currency3.CurrencyPair

// --------------------------
// App Layer (Domain Mapping)
// --------------------------
interface DeviceTokenRepository {
    fun save(pairs: List<CurrencyPair>)
    fun getTokens(): ArrayList<CurrencyPair>
    fun clear()
}
