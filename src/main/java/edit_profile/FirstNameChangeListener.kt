/*
 * Sends each edit to the first-name field on the fragment's viewModel. A null Editable is sent as
 * the text "null".
 */
package edit_profile

import android.text.Editable
import app.profile2.ProfileField

internal class FirstNameChangeListener(
    val fragment: EditProfileFragment
) : Function1<Editable?, Unit> {
    override fun invoke(editable: Editable?) {
        val presenter = fragment.viewModel
        presenter.updateField(ProfileField.FIRST_NAME, editable.toString())
    }
}
