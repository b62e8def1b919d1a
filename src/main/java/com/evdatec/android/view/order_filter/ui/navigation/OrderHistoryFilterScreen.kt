/*
 * Navigation screen whose fragment is an OrderHistoryFilterFragment built from the filter given at
 * construction; the router calls getFragment to create it, and a new fragment is made on each
 * call.
 */
package com.evdatec.android.view.order_filter.ui.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.view.order_filter.ui.fragment.OrderHistoryFilterFragment
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter
import ru.terrakok.cicerone.android.support.SupportAppScreen

class OrderHistoryFilterScreen(private val filter: OrderHistoryFilter) : SupportAppScreen() {

    override fun getFragment(): Fragment = OrderHistoryFilterFragment.newInstance(filter)

}
