package ru.zentano.android.view.injection.base

import javax.inject.Qualifier

/**
 * Qualifiers for the two Rx schedulers: background work and the main thread.
 */
interface RxScheduler {

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Background

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Main
}
