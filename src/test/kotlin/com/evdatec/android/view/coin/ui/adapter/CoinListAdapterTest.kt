/*
 * Binds rows of a delegate adapter that holds the coin screen's actions and transaction filter
 * delegates, then checks the views each row ends up with. On the filter row, the sort button is
 * selected for reverse order. On the actions row, staking is hidden when it is not available, and
 * the buttons are enabled or disabled together with the actions flag.
 */
package com.evdatec.android.view.coin.ui.adapter

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.evdatec.android.R
import com.evdatec.android.domain.transaction.model.SortOrder
import com.evdatec.android.domain.transaction.model.TransactionFilter
import com.evdatec.android.presentation.coin.model.CoinListItem
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoinListAdapterTest {

    /**
     * Wrapped in AppTheme so that the row layouts inflate with the app's theme attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private val balance = BalanceObject(
        "BTC", "Bitcoin", BigDecimal.ONE, BigDecimal.ONE, BigDecimal.ZERO, BalanceObject.Account.DEFAULT_ACCOUNT
    )

    /**
     * Delegates are added in order, so the actions delegate gets view type 0 and the filter
     * delegate gets 1, as the first test asserts.
     */
    private val adapter = DefaultDelegateAdapter<CoinListItem>().apply {
        this += CoinActionsAdapterDelegate {}
        this += CoinTransactionFilterAdapterDelegate({}, {})
    }

    /**
     * Creates a holder for the row's view type under a bare FrameLayout parent and binds it at
     * that position, through the same adapter calls a RecyclerView makes.
     */
    private fun bindRow(position: Int): View {
        val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    @Test
    fun `each row is bound by the delegate that claims its item`() {
        adapter.items = listOf(
            CoinListItem.TransactionFilterItem(TransactionFilter.All, SortOrder.REVERSE),
            CoinListItem.Actions(balance, depositItem = null, stakingAvailable = false, actionEnabled = true)
        )

        // The filter item comes first yet reports type 1, showing that the type follows the
        // delegate that claims the item, not its position.
        assertEquals(listOf(1, 0), adapter.items.indices.map(adapter::getItemViewType))

        val filterRow = bindRow(0)
        assertTrue(filterRow.requireViewById<View>(R.id.fab_sort).isSelected)

        val actionsRow = bindRow(1)
        assertEquals(View.GONE, actionsRow.requireViewById<View>(R.id.fab_staking_container).visibility)
        assertTrue(actionsRow.requireViewById<View>(R.id.fab_sell).isEnabled)
    }

    @Test
    fun `staking is disabled with the other actions`() {
        adapter.items = listOf(
            CoinListItem.Actions(balance, depositItem = null, stakingAvailable = true, actionEnabled = false)
        )

        val actionsRow = bindRow(0)
        assertEquals(View.VISIBLE, actionsRow.requireViewById<View>(R.id.fab_staking_container).visibility)
        assertFalse(actionsRow.requireViewById<View>(R.id.fab_sell).isEnabled)
        assertFalse(actionsRow.requireViewById<View>(R.id.fab_staking).isEnabled)
    }
}
