/*
 * Tests TransactionFilterPresenter without Android by handing it a PublishSubject as its filter
 * bus. Each test gives the current filter through onData and a selection through onSelect, then
 * inspects what reached the bus. A PublishSubject passes on only values emitted after
 * subscription, so each test subscribes with test() before calling the presenter.
 */
package com.evdatec.android.presentation.transaction_filter

import com.evdatec.android.domain.transaction.model.TransactionFilter
import com.evdatec.android.domain.transaction.model.TransactionFilterPeriodValue
import com.evdatec.android.view.transaction_filter.model.TransactionFilterRvItem
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TransactionFilterPresenterTest {

    private val filterBus = PublishSubject.create<TransactionFilter>()
    private val presenter = TransactionFilterPresenter(filterBus)

    @Test
    fun lastWeekPublishesAPeriodFromMidnightSevenDaysAgoUntilNow() {
        val published = filterBus.test()
        presenter.onData(TransactionFilter.Period())

        presenter.onSelect(TransactionFilterRvItem.Selector(0, TransactionFilterPeriodValue.LAST_WEEK))

        val period = published.values().single() as TransactionFilter.Period
        assertEquals(TransactionFilterPeriodValue.LAST_WEEK, period.value)
        val span = period.to!! - period.from!!
        // The span from midnight seven days ago until now is seven days plus the part of today
        // already gone. At 15:00, for example, it is 7 days 15 hours, so it is checked between 7
        // and 8 days.
        assertTrue(span >= TimeUnit.DAYS.toMillis(7) && span <= TimeUnit.DAYS.toMillis(8))
    }

    @Test
    fun reselectingTheCurrentValuePublishesNothing() {
        val published = filterBus.test()
        presenter.onData(TransactionFilter.Period(TransactionFilterPeriodValue.LAST_WEEK))

        presenter.onSelect(TransactionFilterRvItem.Selector(0, TransactionFilterPeriodValue.LAST_WEEK))

        // Selecting the value the filter already holds must emit nothing at all.
        published.assertNoValues()
    }
}
