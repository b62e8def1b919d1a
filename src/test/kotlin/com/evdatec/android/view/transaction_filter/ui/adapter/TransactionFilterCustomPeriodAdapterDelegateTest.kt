/*
 * Checks the custom-period row of the transaction filter outside any list. The delegate gets a
 * selection helper over an empty adapter and three callbacks, of which only the second records its
 * argument. A row bound with a start time but no end must show an error on the end field only. A
 * click on the start field's input must hand the bound item to the second callback.
 */
package com.evdatec.android.view.transaction_filter.ui.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.evdatec.android.R
import com.evdatec.android.databinding.InputFieldLayoutBinding
import com.evdatec.android.databinding.ItemTransactionFilterCustomPeriodBinding
import com.evdatec.android.domain.transaction.model.TransactionFilterPeriodValue
import com.evdatec.android.view.base.rv.BaseItem
import com.evdatec.android.view.transaction_filter.model.TransactionFilterRvItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter
import ru.zentano.android.ui.adapters.selection.SingleChoiceSelectionHelper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionFilterCustomPeriodAdapterDelegateTest {

    @Test
    fun startWithoutEndMarksTheEndFieldAndATapOnTheStartFieldRunsItsAction() {
        // The theme wrapper lets the row's views inflate with AppTheme's attributes.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val fromTaps = mutableListOf<TransactionFilterRvItem.CustomPeriod>()
        val delegate = TransactionFilterCustomPeriodAdapterDelegate(
            SingleChoiceSelectionHelper(DefaultDelegateAdapter<BaseItem>()), {}, { fromTaps += it }, {}
        )
        // Only from is given, which is the case the end-field error depends on.
        val item = TransactionFilterRvItem.CustomPeriod(
            R.string.transaction_filter_today, TransactionFilterPeriodValue.TODAY, from = 0L
        )

        // A bare FrameLayout serves as the parent for inflation.
        val holder = delegate.onCreateViewHolder(FrameLayout(context))
        holder.bind(item)
        val binding = ItemTransactionFilterCustomPeriodBinding.bind(holder.itemView)

        // The error is read through a binding of the included input layout.
        assertNull(InputFieldLayoutBinding.bind(binding.inputFromDate).inputLayout.error)
        assertNotNull(InputFieldLayoutBinding.bind(binding.inputToDate).inputLayout.error)
        binding.inputFromDate.getInputField().performClick()
        // Exactly one call, with the bound item.
        assertEquals(listOf(item), fromTaps)
    }
}
