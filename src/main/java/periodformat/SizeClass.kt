/*
 * Names four size classes, each tagged with an integer index, and supplies a Compose Saver that
 * stores a MutableState<SizeClass> as that index.
 */
package periodformat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver

sealed class SizeClass(val index: Int) {

    object SizeClassSmall : SizeClass(0)

    object SizeClassMedium : SizeClass(1)

    object SizeClassXLarge : SizeClass(2)

    object SizeClassLarge : SizeClass(3)

    companion object {
        /**
         * Restore builds fresh state from the index; SizeClassXLarge saves as 2. Any unknown
         * value, say 7, restores as SizeClassMedium.
         */
        val sizeClassSerializer: Saver<MutableState<SizeClass>, Int> = Saver(
            save = {
                it.value.index
            },
            restore = {
                mutableStateOf(
                    when (it) {
                        0 -> SizeClassSmall
                        1 -> SizeClassMedium
                        2 -> SizeClassXLarge
                        3 -> SizeClassLarge
                        else -> SizeClassMedium
                    }
                )
            }
        )
    }
}
