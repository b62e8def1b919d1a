/*
 * Dagger module that adds BookViewViewModel to the multibound ViewModel map, keyed by its class.
 */
package com.evdatec.android.v2.bookscreen.di

import androidx.lifecycle.ViewModel
import com.evdatec.android.v2.bookscreen.ui.BookViewViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class BookModule {
    @Binds
    @IntoMap
    @ViewModelKey(BookViewViewModel::class)
    internal abstract fun bindViewModel(viewModel: BookViewViewModel): ViewModel
}
