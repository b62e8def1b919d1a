package update

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.evdatec.android.v2.services.remoteconfiguration.model.AppVersion

/**
 * The update action of the update dialog: opens the store page named by the version.
 */
class UpdateClickListener(
    private val version: AppVersion,
    private val activity: Activity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(version.url)))
    }
}
