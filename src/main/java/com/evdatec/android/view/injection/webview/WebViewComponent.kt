/*
 * Subcomponent graph holding only WebViewModule; obtain it from Builder.build, then call inject
 * with the WebViewFragment.
 */
package com.evdatec.android.view.injection.webview

import com.evdatec.android.view.webview.ui.WebViewFragment

import dagger.Subcomponent

@Subcomponent(modules = [WebViewModule::class])
interface WebViewComponent {
    fun inject(fragment: WebViewFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): WebViewComponent
    }
}
