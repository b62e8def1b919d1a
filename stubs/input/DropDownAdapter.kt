// Stand-in for the KYC vendor SDK's (not served) phone field helper: the flag of the country chosen
// (in iconView) beside the number typed into layout, which keeps to digits; the country list comes
// from the applicant's config (its "countries" dictionary).
package input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import app.rotation.CountryFlags
import app.rotation.CountryItem
import applicant.Applicant
import com.google.android.material.textfield.TextInputLayout

class DropDownAdapter(private val context: Context, config: Applicant) {

    @JvmField var layout: TextInputLayout? = null
    @JvmField var iconView: ImageView? = null

    private val countries = CountryItem.fromMap(config.dictionaries?.get("countries").orEmpty())

    /** Keeps the number to digits and a leading "+". */
    @JvmField val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val text = s ?: return
            val cleaned = text.filterIndexed { i, c -> c.isDigit() || (c == '+' && i == 0) }
            if (cleaned.length != text.length) text.replace(0, text.length, cleaned)
        }
    }

    fun setCountry(country: CountryItem?) {
        iconView?.setImageDrawable(country?.let { CountryFlags.getFlag(it, context) })
    }

    /** Lets the user pick the country of the number. */
    fun showPicker(fragmentManager: FragmentManager) {
        AlertDialog.Builder(context)
            .setItems(countries.map { it.name }.toTypedArray()) { _, which -> setCountry(countries[which]) }
            .show()
    }
}
