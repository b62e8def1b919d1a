/*
 * Presents the wallet sort options. In init it subscribes to the holder's source, rebuilds three
 * items (PRICE, AMOUNT, TOTAL) with the stored type selected, caches that state and renders it to
 * any attached view. attachView replays the cached state. onSortSelected logs the change from the
 * current selection and asks the holder to load the chosen type.
 */
package sort

import analytics.AnalyticsEventParam
import analytics.AnalyticsTracker
import analytics.EventName
import app.holder.PairHolder
import app.presentation.BasePresenter
import io.reactivex.Scheduler
import io.reactivex.internal.observers.EmptyCompletableObserver
import sort.model.SortListItem
import sort.model.SortType
import sort.model.SortTypeTitle

class WalletSortViewModel(
        val sortRepository: PairHolder,
        val subscribeScheduler: Scheduler,
        val observeScheduler: Scheduler
) : BasePresenter<WalletSortView>(null) {

    private var sortState: WalletSortView.SortState = WalletSortView.SortState.EmptyState

    init {
        // The cast fails the stream with ClassCastException for any emitted item that is not a
        // SortType.
        disposables.add(sortRepository.pair.getSource().cast(SortType::class.java)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe { selected: SortType ->
                    val sortTypes: List<SortType> = listOf(SortType(SortTypeTitle.PRICE, false),
                            SortType(SortTypeTitle.AMOUNT, false),
                            SortType(SortTypeTitle.TOTAL, false))
                    // The stored sort type takes the place of its default entry and is marked selected
                    sortState = WalletSortView.SortState.Data(sortTypes.map {
                        // Matching is by title alone. For example, if AMOUNT is stored with true,
                        // the result is PRICE(false) unselected, AMOUNT(true) selected and
                        // TOTAL(false) unselected.
                        if (selected.title == it.title) {
                            SortListItem(selected, true)
                        } else {
                            SortListItem(it, false)
                        }
                    })
                    // With no view attached, the state is only cached, and attachView renders it
                    // later.
                    view.let { view -> view?.render(sortState) }
                })
    }

    override fun attachView(view: WalletSortView) {
        super.attachView(view)
        // Renders EmptyState if the source has not emitted yet.
        view.render(sortState)
    }

    /**
     * Analytics fire only when the state is Data and has a selected item; the event goes from that
     * item's type to the new one.
     */
    fun onSortSelected(sortType: SortType) {
        (sortState as? WalletSortView.SortState.Data)?.let { state ->
            state.data.firstOrNull { item -> item.isSelected }?.let { item ->
                AnalyticsTracker.track(
                        EventName.WALLET_SORT_CHANGED,
                        AnalyticsEventParam(from = item.type.analyticsKey(), to = sortType.analyticsKey())
                )
            }
        }

        val observer = EmptyCompletableObserver()
        // Nothing renders here; the view updates only through the getSource subscription.
        sortRepository.pair.loadChart(sortType)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(observer)
        // The observer joins disposables, so a pending load is disposed along with the source
        // subscription.
        disposables.add(observer)
    }
}
