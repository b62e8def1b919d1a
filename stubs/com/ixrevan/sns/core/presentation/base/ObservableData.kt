// Stand-in for the KYC vendor SDK's (not served) live data of its view models, with the minified
// names its callers use: e = observe, d = getValue, j = postValue.
package com.ixrevan.sns.core.presentation.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class ObservableData<T> : MutableLiveData<T>() {
    fun e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

    fun d(): T? = value

    fun j(value: T) = postValue(value)
}
