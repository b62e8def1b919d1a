/*
 * Converts domain currency pairs to Room records for a DeviceTokenStorage and back again. save
 * turns every numeric field into its toString text and stores the whole converted list in one
 * call. getTokens reads all stored records, parses each numeric string back with parseOrZero and
 * rebuilds the status through PairStatus.fromValue. Ids, names, currency codes and scales pass
 * through unchanged in both directions, so a pair saved and then read should come back with the
 * same values.
 */
package app.currency2

import com.evdatec.android.v2.api.socket.currencypairs.model.mappers.CurrencyPairsMapper as StorageMapper
import app.currency3.CurrencyPair
import app.ui.util.parseOrZero
import currency.pairs.RoomCurrencyPairObject as RoomCurrencyPair

class DeviceTokenRepositoryImpl(
    private val storage: DeviceTokenStorage,
    private val mapper: StorageMapper
) : DeviceTokenRepository {

    override fun save(pairs: List<CurrencyPair>) {
        // Each pair maps to exactly one record, in the same order, so the stored list matches the
        // input list in length.
        val cached = pairs.map {
            RoomCurrencyPair(
                id = it.id,
                baseCurrency = it.baseCurrency,
                baseCurrencyName = it.baseCurrencyName,
                quoteCurrency = it.quoteCurrency,
                quoteCurrencyName = it.quoteCurrencyName,
                price = it.price.toString(),
                price24hChange = it.price24hChange.toString(),
                volume24hChange = it.volume24hChange.toString(),
                amount24hChange = it.amount24hChange.toString(),
                lowPrice24h = it.lowPrice24h.toString(),
                highPrice24h = it.highPrice24h.toString(),
                priceScale = it.priceScale,
                quantityScale = it.quantityScale,
                volumeScale = it.volumeScale,
                minQuantity = it.minQuantity.toString(),
                minVolume = it.minVolume.toString(),
                state = it.state.value,
            )
        }
        // The storage contract takes an ArrayList, so the mapped list is copied into one before it
        // is saved.
        storage.save(ArrayList(cached))
    }

    override fun getTokens(): ArrayList<CurrencyPair> {
        // Every record read is converted, and an empty storage gives an empty list.
        return storage.getAll().map {
            // The stored state value is turned back into a status with fromValue, the reverse of
            // the .value used in save.
            CurrencyPair(
                id = it.id,
                baseCurrency = it.baseCurrency,
                baseCurrencyName = it.baseCurrencyName,
                quoteCurrency = it.quoteCurrency,
                quoteCurrencyName = it.quoteCurrencyName,
                price = it.price.parseOrZero(),
                price24hChange = it.price24hChange.parseOrZero(),
                volume24hChange =  it.volume24hChange.parseOrZero(),
                amount24hChange =  it.amount24hChange.parseOrZero(),
                lowPrice24h =  it.lowPrice24h.parseOrZero(),
                highPrice24h =  it.highPrice24h.parseOrZero(),
                priceScale = it.priceScale,
                quantityScale = it.quantityScale,
                volumeScale = it.volumeScale,
                minQuantity = it.minQuantity.parseOrZero(),
                minVolume = it.minVolume.parseOrZero(),
                state = CurrencyPair.PairStatus.fromValue(it.state)
            )
        } as ArrayList<CurrencyPair>
    }

    /**
     * Delegates directly, so clearing removes whatever the storage holds.
     */
    override fun clear() = storage.clear()
}
