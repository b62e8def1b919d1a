package com.evdatec.android.presentation.sort

import com.evdatec.android.App
import com.evdatec.android.view.sort.model.SortListItem
import com.evdatec.android.view.sort.model.SortType
import com.evdatec.android.view.sort.model.SortTypeTitle
import com.evdatec.android.view.sort.ui.fragment.SortFragment
import com.evdatec.android.wallet.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.AndroidKeyStore

@RunWith(RobolectricTestRunner::class)
class SortPresenterTest {

    @Before
    fun deviceKeyStore() = AndroidKeyStore.install()

    /** The sort screen's presenter as SortFragment gets it, with a view that keeps the last list. */
    private fun openSortScreen(): Pair<SortPresenter, () -> List<SortListItem>?> {
        val fragment = SortFragment().also {
            (RuntimeEnvironment.getApplication() as App).appComponent.sortComponentBuilder().build().inject(it)
        }
        val presenter = fragment.viewModelFactory.create(SortPresenter::class.java)
        var list: List<SortListItem>? = null
        presenter.attachView(object : SortView {
            override fun setState(state: SortView.State) {
                list = (state as? SortView.State.Data)?.data
            }
        })
        return presenter to { list }
    }

    @Test
    fun reversingPriceIsStoredAndShownSelectedWhenTheScreenOpensAgain() {
        val (presenter, shown) = openSortScreen()
        waitUntil { shown() != null }
        assertEquals(listOf(SortTypeTitle.PRICE, SortTypeTitle.AMOUNT, SortTypeTitle.TOTAL), shown()!!.map { it.type.title })

        presenter.reverseOrder(SortType(SortTypeTitle.PRICE))
        waitUntil { shown()!![0].isSelected }

        val (_, shownAgain) = openSortScreen()
        waitUntil { shownAgain() != null }
        assertEquals(SortListItem(SortType(SortTypeTitle.PRICE, true), true), shownAgain()!![0])
        assertEquals(listOf(false, false), shownAgain()!!.drop(1).map { it.isSelected })
    }
}
