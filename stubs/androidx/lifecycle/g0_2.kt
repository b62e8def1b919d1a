// Stand-in for the minified AndroidX name androidx.lifecycle.g0_2 (lifecycle 2.8.7 is served):
// LifecycleOwner.
package androidx.lifecycle

typealias g0_2 = LifecycleOwner
