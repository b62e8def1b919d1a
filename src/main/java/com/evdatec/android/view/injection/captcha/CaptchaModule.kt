/*
 * Registers CaptchaPresenter in the ViewModel multibinding map under its class key so the captcha
 * screen can obtain it from that map.
 */
package com.evdatec.android.view.injection.captcha

import androidx.lifecycle.ViewModel
import com.evdatec.android.presentation.captcha.CaptchaPresenter
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
internal abstract class CaptchaModule {

    @Binds
    @IntoMap
    @ViewModelKey(CaptchaPresenter::class)
    internal abstract fun bindPresenter(presenter: CaptchaPresenter): ViewModel
}
