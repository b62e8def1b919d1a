/*
 * Declares a contract for reading the wallet coin sort order as a stream and saving a new one.
 */
package com.evdatec.android.domain.wallet.repository

import com.evdatec.android.view.sort.model.SortType

import io.reactivex.Completable
import io.reactivex.Observable

interface WalletCoinsSortPreferencesRepository {
    fun observeValue(): Observable<SortType>
    fun setValue(value: SortType): Completable
}
