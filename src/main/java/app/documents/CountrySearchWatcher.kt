/*
 * Forwards each edit of the country selector's text to the view model as a search query, with one
 * exception. When one character is typed at position 0 while the text still contains the chosen
 * country's toString(), that country text is removed so only the new character is left. The cursor
 * is then put after that character, and no query is sent.
 */
package app.documents

import android.text.Editable
import android.text.TextWatcher
import app.rotation.CountryItem
import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity

class CountrySearchWatcher(
    val activity: SNSCybeLorActivity,
    val country: CountryItem,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        with(activity) {
            val countryQuery = countrySelector?.editor?.text.toString()
            if (start == 0 && before == 0 && count == 1 && countrySelector?.editor?.text?.contains(country.toString()) == true) {
                countrySelector?.editor?.setText(
                    countrySelector?.editor?.text?.toString()?.replace(country.toString(), "")
                )

                countrySelector?.editor?.setSelection(1)
                // While this watcher is attached, the setText above calls it again with the
                // shortened text, and that call takes the normal path to countrySelected.
                return
            }
            // Receives the text read at the start of this call; the replacement case returns above.
            viewModel.countrySelected(countryQuery)
        }
    }
}
