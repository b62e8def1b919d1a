package com.evdatec.android.view.base.extension

/**
 * Extension functions for Any
 */

val Any.TAG: String
    get() = javaClass.simpleName.take(23)
