/*
 * Local read and write of the wallet sort choice, where a read may be empty.
 */
package com.evdatec.android.data.wallet.source

import com.evdatec.android.view.sort.model.SortType

import io.reactivex.Maybe
import io.reactivex.Single

interface WalletCoinsSortPreferencesDataSource {

    fun readValue(): Maybe<SortType>

    fun writeValue(value: SortType): Single<SortType>
}
