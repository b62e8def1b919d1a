/*
 * Streams the wallet coin sort choice: first the stored value, or an amount-sort default when none
 * is stored, then each later value written through this same repository instance.
 */
package com.evdatec.android.data.wallet.repository

import com.evdatec.android.data.wallet.source.WalletCoinsSortPreferencesDataSource
import com.evdatec.android.domain.wallet.repository.WalletCoinsSortPreferencesRepository
import com.evdatec.android.view.sort.model.SortType
import com.evdatec.android.view.sort.model.SortTypeTitle

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class WalletCoinsSortPreferencesRepositoryImpl @Inject constructor(
    private val localDataSource: WalletCoinsSortPreferencesDataSource
) : WalletCoinsSortPreferencesRepository {

    private val subject = PublishSubject.create<SortType>()

    /**
     * The subject is subscribed only after the first item completes, and a PublishSubject replays
     * nothing, so values written before then are not delivered.
     */
    override fun observeValue(): Observable<SortType> = localDataSource.readValue()
        .toSingle(SortType(SortTypeTitle.AMOUNT))
        .toObservable()
        .concatWith(subject)

    /**
     * Only a successful write is pushed to observers, and a failed write errors the Completable.
     */
    override fun setValue(value: SortType): Completable = localDataSource.writeValue(value)
        .doOnSuccess(subject::onNext)
        .ignoreElement()
}
