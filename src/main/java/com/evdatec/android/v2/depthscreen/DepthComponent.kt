/*
 * Dagger subcomponent using DepthModule; its Builder creates it, and inject fills a
 * DepthFragment's injected members.
 */
package com.evdatec.android.v2.depthscreen

import dagger.Subcomponent

@Subcomponent(modules = [DepthModule::class])
interface DepthComponent {

    fun inject(fragment: DepthFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): DepthComponent
    }
}
