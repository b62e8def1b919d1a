/*
 * Declares access to app settings and a rate for a currency pair.
 */
package app.gateway

import settings.Settings

interface Gateway {

    fun getSettings(): Settings

    fun fetchRate(baseCurrency: String, quoteCurrency: String): rate.Rate
}
