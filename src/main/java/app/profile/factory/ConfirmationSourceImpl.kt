/*
 * Adapts a SortType provider as a SortTypeSource: observing reads the provider's stream, and
 * fetching stores a sort type, then emits it.
 */
package app.profile.factory

import app.settings.SortTypeSource
import sort.model.SortType
import app.storage.Provider
import io.reactivex.Observable
import io.reactivex.Single

class ConfirmationSourceImpl(
    val source: Provider<SortType>) :
    SortTypeSource {

    /**
     * defer calls source.observe() anew for each subscriber, not when observeState is called.
     */
    override fun observeState(): Observable<SortType> =
        Observable.defer { source.observe() }

    // Stores the given sort type and emits it back
    override fun fetchChart(sortType: SortType): Single<SortType> =
        Single.fromCallable { source.set(sortType); sortType }
}
