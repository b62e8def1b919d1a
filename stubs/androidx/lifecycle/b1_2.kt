// Stand-in names for the minified AndroidX lifecycle classes b1_2 and o1_2 (lifecycle 2.8.7 is
// served): SavedStateHandle and ViewModelLazy.
package androidx.lifecycle

typealias b1_2 = SavedStateHandle
typealias o1_2<VM> = ViewModelLazy<VM>

/** MutableLiveData: i = setValue, j = postValue. */
fun <T> MutableLiveData<T>.i(value: T) = setValue(value)

fun <T> MutableLiveData<T>.j(value: T) = postValue(value)
