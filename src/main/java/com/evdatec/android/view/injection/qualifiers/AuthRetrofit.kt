/*
 * Qualifier that keeps this Retrofit binding apart from the unqualified one.
 */
package com.evdatec.android.view.injection.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class AuthRetrofit
