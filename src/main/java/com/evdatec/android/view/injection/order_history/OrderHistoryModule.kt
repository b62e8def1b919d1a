/*
 * Adds both order presenters to the ViewModel multibinding map, each keyed by its own class, so
 * whatever reads that map can build either one.
 */
package com.evdatec.android.view.injection.order_history

import androidx.lifecycle.ViewModel
import com.evdatec.android.presentation.order_history.done.OrderHistoryPresenter
import com.evdatec.android.presentation.order_history.open.OpenOrdersPresenter
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class OrderHistoryModule {

    /**
     * Dagger needs OrderHistoryPresenter to be injectable and a ViewModel subtype.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrderHistoryPresenter::class)
    internal abstract fun bindOrderHistoryPresenter(presenter: OrderHistoryPresenter): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OpenOrdersPresenter::class)
    internal abstract fun bindOpenOrdersPresenter(presenter: OpenOrdersPresenter): ViewModel
}
