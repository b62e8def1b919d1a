// Stand-in for a vendor SDK's (not served) file picker sheet that the app's merged click handler
// names: the screen that shows it sets the launcher that opens the system's document picker.
package filepicker

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment

class FilePickerFragment : DialogFragment() {

    class Owner {
        /** Opens the document picker for a MIME pattern. */
        @JvmField var contentLauncher: ActivityResultLauncher<String>? = null
    }

    @JvmField val owner = Owner()
}
