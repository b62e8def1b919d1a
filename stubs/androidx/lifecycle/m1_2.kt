// Stand-in name for the minified AndroidX ViewModel (androidx.lifecycle.m1_2) of the re-typed build:
// hands on to androidx.lifecycle.ViewModel (lifecycle 2.8.7 is served).
package androidx.lifecycle

typealias m1_2 = ViewModel
