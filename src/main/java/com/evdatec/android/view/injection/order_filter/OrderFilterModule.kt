/*
 * Binds the injected OrderFilterPresenter into the Dagger ViewModel map under its own class key,
 * so lookups by that key return this presenter.
 */
package com.evdatec.android.view.injection.order_filter

import androidx.lifecycle.ViewModel
import com.evdatec.android.presentation.order_filter.OrderFilterPresenter
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class OrderFilterModule {
    @Binds
    @IntoMap
    @ViewModelKey(OrderFilterPresenter::class)
    internal abstract fun bindOrderHistoryPresenter(presenter: OrderFilterPresenter): ViewModel
}
