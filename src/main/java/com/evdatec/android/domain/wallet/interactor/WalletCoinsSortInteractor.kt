/*
 * Passes the wallet coin sort choice straight through to the preferences repository, streaming the
 * stored SortType and writing new ones.
 */
package com.evdatec.android.domain.wallet.interactor

import com.evdatec.android.domain.wallet.repository.WalletCoinsSortPreferencesRepository
import com.evdatec.android.view.injection.app.ApplicationScope
import com.evdatec.android.view.sort.model.SortType
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * One instance is shared for the whole application scope, so every caller observes the same
 * repository stream.
 */
@ApplicationScope
class WalletCoinsSortInteractor @Inject constructor(
        private val repository: WalletCoinsSortPreferencesRepository
) {
    fun observeValue(): Observable<SortType> {
        return repository.observeValue()
    }

    fun save(value: SortType): Completable {
        return repository.setValue(value)
    }
}
