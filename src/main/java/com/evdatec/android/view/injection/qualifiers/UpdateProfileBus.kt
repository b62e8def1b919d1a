/*
 * Dagger qualifier; unannotated requests never receive the binding it marks.
 */
package com.evdatec.android.view.injection.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class UpdateProfileBus
