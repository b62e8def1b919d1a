/*
 * Qualifier that keeps this Gson binding apart from any unqualified Gson.
 */
package com.evdatec.android.view.injection.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class WsGson
