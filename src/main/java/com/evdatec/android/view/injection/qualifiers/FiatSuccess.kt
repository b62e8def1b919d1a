/*
 * Dagger qualifier, retained at runtime, that selects one binding among same-typed ones.
 */
package com.evdatec.android.view.injection.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class FiatSuccess
