// Stand-in for the R8-merged holder class l_2 of the re-typed build (no real counterpart; R8 placed it
// in this package): a view binding of a root view (a) and one child view (b).
package androidx.appcompat.widget

import android.view.View

class l_2(@JvmField val a: View, @JvmField val b: View?)
