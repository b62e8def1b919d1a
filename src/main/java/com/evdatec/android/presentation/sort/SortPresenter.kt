/*
 * Presents three wallet coin sort orders and stores the chosen one. When created, it subscribes to
 * the stored sort type on the background scheduler and rebuilds the list on the main scheduler,
 * marking the matching entry as selected. The latest state is cached, so a view attached later
 * receives it at once. Choosing or reversing a sort logs the change from the currently selected
 * entry and passes the new type to the interactor to save. The list itself is rebuilt only when
 * the observed value emits.
 */
package com.evdatec.android.presentation.sort

import com.evdatec.android.domain.wallet.interactor.WalletCoinsSortInteractor
import com.evdatec.android.view.sort.model.SortListItem
import com.evdatec.android.view.sort.model.SortType
import com.evdatec.android.view.sort.model.SortTypeTitle
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsEventParam
import com.ixvazo.analytics.AnalyticsProvider
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler

class SortPresenter @Inject constructor(
    private val walletCoinsSortInteractor: WalletCoinsSortInteractor,
    @RxScheduler.Background
    private val backgroundScheduler: Scheduler,
    @RxScheduler.Main
    private val mainScheduler: Scheduler
) : PresenterBase<SortView>() {

    private var state: SortView.State = SortView.State.Idle

    init {
        // The stored sort type replaces the matching default entry and marks it as selected
        compositeDisposable += walletCoinsSortInteractor.observeValue()
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribe { type ->
                val list = createSortList()
                // For example, a stored AMOUNT type with isReverse true yields PRICE, then that
                // stored AMOUNT entry selected, then TOTAL; only the matching entry keeps the
                // stored flags.
                setState(SortView.State.Data(list.map { SortListItem(if (type.title == it.title) type else it, type.title == it.title) }))
            }
    }

    private fun setState(value: SortView.State) {
        state = value
        view?.setState(value)
    }

    override fun attachView(view: SortView) {
        super.attachView(view)
        view.setState(state)
    }

    fun setData(sortType: SortType) {
        // The event is logged only after a list has arrived with a selected entry; while Idle it
        // is skipped, but the save still runs.
        val selected = (state as? SortView.State.Data)?.data?.find { it.isSelected }
        if (selected != null) {
            AnalyticsProvider.logEvent(AnalyticsEventName.WALLET_SORT_CHANGED, AnalyticsEventParam(from = selected.type.toAnalyticsSortString(), to = sortType.toAnalyticsSortString()))
        }
        compositeDisposable += walletCoinsSortInteractor.save(sortType)
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribe()
    }

    fun reverseOrder(sortType: SortType) {
        // Flips only the reverse flag and routes through setData, so the toggle is logged and
        // saved the same way.
        setData(sortType.copy(isReverse = !sortType.isReverse))
    }

    private fun createSortList(): List<SortType> =
        listOf(
            SortType(SortTypeTitle.PRICE),
            SortType(SortTypeTitle.AMOUNT),
            SortType(SortTypeTitle.TOTAL)
        )
}
