/*
 * Holds one value of T that may be null, with data-class equality and copy.
 */
package com.evdatec.android.data.common

data class NullableContainer<T>(val value: T?)
