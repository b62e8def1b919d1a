/*
 * Marks fields with an annotation that is kept at runtime, where reflection can find it.
 */
package app.error2

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FIELD

@Target(FIELD)
@Retention(RUNTIME)
annotation class FieldMarker
