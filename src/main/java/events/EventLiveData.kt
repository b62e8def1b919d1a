/*
 * EventLiveData is plain MutableLiveData and adds no once-only handling of its values.
 */
package events

import androidx.lifecycle.MutableLiveData

typealias EventLiveData<T> = MutableLiveData<T>
