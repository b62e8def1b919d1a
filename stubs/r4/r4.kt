// Stand-in for the minified AndroidX name r4.a_2 (lifecycle-viewmodel 2.8.7 is served): CreationExtras.
package r4

import androidx.lifecycle.viewmodel.CreationExtras

typealias a_2 = CreationExtras
