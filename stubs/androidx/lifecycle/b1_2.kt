// Stand-in for the minified AndroidX lifecycle member names (lifecycle 2.8.7 is served).
package androidx.lifecycle

/** MutableLiveData: i = setValue, j = postValue. */
fun <T> MutableLiveData<T>.i(value: T) = setValue(value)

fun <T> MutableLiveData<T>.j(value: T) = postValue(value)
