/*
 * Exposes one Cicerone instance's Router and NavigatorHolder as app-scoped bindings, so commands
 * sent through the Router reach whichever navigator is set on the holder.
 */
package com.evdatec.android.view.injection.app

import dagger.Module
import dagger.Provides

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

@Module
class AppNavigationModule {
    private val cicerone = Cicerone.create()

    @ApplicationScope
    @Provides
    internal fun provideRouter(): Router = cicerone.router

    @ApplicationScope
    @Provides
    internal fun provideNavigatorHolder(): NavigatorHolder = cicerone.navigatorHolder

}
