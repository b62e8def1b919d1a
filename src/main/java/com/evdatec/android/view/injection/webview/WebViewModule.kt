/*
 * Maps the WebViewPresenter class key to the WebViewPresenter binding in the multibound ViewModel
 * map; Dagger generates the abstract method's implementation.
 */
package com.evdatec.android.view.injection.webview

import androidx.lifecycle.ViewModel

import com.evdatec.android.presentation.webview.WebViewPresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class WebViewModule {
    @Binds
    @IntoMap
    @ViewModelKey(WebViewPresenter::class)
    internal abstract fun bindPresenter(presenter: WebViewPresenter): ViewModel
}
