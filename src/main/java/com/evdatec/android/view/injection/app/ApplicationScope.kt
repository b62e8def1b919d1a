/*
 * Dagger scope annotation: a component instance gives one shared instance per scoped provider.
 */
package com.evdatec.android.view.injection.app

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
