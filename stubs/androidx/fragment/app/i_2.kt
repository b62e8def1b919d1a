// Stand-in name for the minified AndroidX name androidx.fragment.app.i_2 (fragment 1.8.5 is served):
// FragmentManager.
package androidx.fragment.app

typealias i_2 = FragmentManager
