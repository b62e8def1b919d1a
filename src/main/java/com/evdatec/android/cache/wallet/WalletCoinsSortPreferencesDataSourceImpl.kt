/*
 * Persists the wallet coin sort choice through a SimpleLocalStorage, and wraps each access in
 * RxJava so the storage call runs only on subscription. A null read completes the Maybe empty
 * instead of emitting.
 */
package com.evdatec.android.cache.wallet

import com.evdatec.android.cache.base.SimpleLocalStorage
import com.evdatec.android.data.wallet.source.WalletCoinsSortPreferencesDataSource
import com.evdatec.android.view.sort.model.SortType

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class WalletCoinsSortPreferencesDataSourceImpl @Inject constructor(
        private val storage: SimpleLocalStorage<SortType>) : WalletCoinsSortPreferencesDataSource {

    override fun readValue(): Maybe<SortType> = Maybe.fromCallable<SortType> {
        storage.read()
    }

    override fun writeValue(value: SortType): Single<SortType> = Single.fromCallable {
        storage.write(value)
        value
    }
}
