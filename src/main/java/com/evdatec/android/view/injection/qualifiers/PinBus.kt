package com.evdatec.android.view.injection.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Marks the PIN bus; the provider and its consumers must all carry it.
 */
@Qualifier
@Retention(RUNTIME)
annotation class PinBus
