// Stand-in for the KYC vendor SDK's (not served) image picker pieces that the app's merged click
// handler names: the dialog that offers the gallery (its launcher opens it) and the picker's actions.
package picker

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment

class ImagePickerDialog : DialogFragment() {

    class Holder {
        /** Opens the gallery for a MIME pattern; set by the screen that shows the dialog. */
        @JvmField var launcher: ActivityResultLauncher<String>? = null
    }

    @JvmField val holder = Holder()

    companion object {
        const val DEFAULT_CODE = 0
    }
}

sealed class Actions {
    sealed class Search : Actions() {
        /** Empties the search query. */
        object Clear : Search()
    }
}
