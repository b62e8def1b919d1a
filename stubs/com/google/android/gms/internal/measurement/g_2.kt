// Stand-in for the R8-merged holder class g_2 of the re-typed build (no real counterpart; R8 placed it
// in this package): constructed with its kind, it serves its callers as a view binding of a root (b)
// and one child view (c).
package com.google.android.gms.internal.measurement

class g_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?)
