// Stand-in for the minified AndroidX activity member names of the re-typed build (activity is served):
// the OnBackPressedDispatcher member b = onBackPressed.
package androidx.activity

fun OnBackPressedDispatcher.b() = onBackPressed()
