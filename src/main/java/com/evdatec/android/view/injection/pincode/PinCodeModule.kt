/*
 * Puts PinCodePresenter into the ViewModel multibinding map under its own class key.
 */
package com.evdatec.android.view.injection.pincode

import androidx.lifecycle.ViewModel
import com.evdatec.android.presentation.pincode.PinCodePresenter
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class PinCodeModule {

    /**
     * Dagger ignores the method name; only the key and parameter type matter.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PinCodePresenter::class)
    internal abstract fun bindAuthPresenter(presenter: PinCodePresenter): ViewModel
}
