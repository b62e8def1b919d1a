/*
 * Injection points marked with this qualifier receive only its matching binding.
 */
package com.evdatec.android.view.injection.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class AuthLock
