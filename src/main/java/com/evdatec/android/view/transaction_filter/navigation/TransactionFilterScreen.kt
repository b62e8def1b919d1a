/*
 * A Cicerone screen that holds a TransactionFilter and, when the router opens it, builds the
 * fragment by passing that filter to TransactionFilterFragment.newInstance.
 */
package com.evdatec.android.view.transaction_filter.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.domain.transaction.model.TransactionFilter
import com.evdatec.android.view.transaction_filter.ui.fragment.TransactionFilterFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class TransactionFilterScreen(private val filter: TransactionFilter) : SupportAppScreen() {
    override fun getFragment(): Fragment =
        TransactionFilterFragment.newInstance(filter)
}
