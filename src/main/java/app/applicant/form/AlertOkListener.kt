package app.applicant.form

import android.content.DialogInterface

/** The OK button of the applicant form's alerts: it closes the alert. */
class AlertOkListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
