/*
 * Dagger matches requests carrying this qualifier only to bindings carrying it too.
 */
package com.evdatec.android.view.injection.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class ExchangerDataBus
