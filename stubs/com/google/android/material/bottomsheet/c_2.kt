// Stand-in name for the minified Material name com.google.android.material.bottomsheet.c_2 (material
// 1.12.0 is served): BottomSheetDialogFragment.
package com.google.android.material.bottomsheet

typealias c_2 = BottomSheetDialogFragment
