// Stand-in for a minified member of Material's TabLayout (material 1.12.0 is served) that the
// re-typed build calls: on a TabView e = update (setText and setCustomView already refresh the view).
package com.google.android.material.tabs

fun TabLayout.TabView.e() {}
