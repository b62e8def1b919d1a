/*
 * Lets a flow report upstream exceptions to a callback instead of rethrowing them.
 */
package com.evdatec.android.v2.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

fun <T> Flow<T>.handleErrors(handler: (Throwable) -> Unit): Flow<T> = catch { e -> handler(e) }
