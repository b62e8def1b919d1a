/*
 * Qualifier that lets one type have a separate, distinct binding.
 */
package com.evdatec.android.view.injection.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class ScanBus
