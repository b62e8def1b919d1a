/*
 * Lets this package use events.EventLiveData under the name EventLiveData.
 */
package base

typealias EventLiveData<T> = events.EventLiveData<T>
