/*
 * Dagger qualifier; requests carrying it resolve to its own binding alone.
 */
package com.evdatec.android.view.injection.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class DeeplinkBus
