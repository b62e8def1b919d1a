// Stand-in for the Facebook login SDK's (not served) device-login dialog, which the app's merged
// click handler names in its own package: its retry button asks for a new code, which the stand-in
// can't do (sign-in services are not rebuilt), so it closes the dialog.
package app.login2

import androidx.fragment.app.DialogFragment

class LoginDialog : DialogFragment() {
    fun retry() = dismiss()
}
