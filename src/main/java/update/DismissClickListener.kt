package update

import android.content.DialogInterface

/**
 * The "not now" action of the optional update dialog: closes it.
 */
class DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
