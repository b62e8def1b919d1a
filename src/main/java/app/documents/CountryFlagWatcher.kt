/*
 * Each text change reads the country selector's text, passes it to the view model, and sets the
 * selector's left icon to the flag of the country whose name matches it ignoring case, or passes
 * null when none matches.
 */
package app.documents

import android.text.Editable
import android.text.TextWatcher
import app.rotation.CountryFlags
import app.rotation.CountryItem
import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity

class CountryFlagWatcher(
    val activity: SNSCybeLorActivity,
    val countries: List<CountryItem>,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        with(activity) {
            // If the selector or its editor is null, toString() on the null gives the four-letter
            // text "null", and that is what the view model receives.
            val country = countrySelector?.editor?.text.toString()
            viewModel.countrySelected(country)
            // Flag
            countrySelector?.leftIcon?.setImageDrawable(
                countries.firstOrNull { it.name.compareTo(country, ignoreCase = true) == 0 }
                    ?.let { CountryFlags.getFlag(it, this) },
            )
        }
    }
}
