// Stand-in for the KYC vendor SDK's (not served) drop-down of countries of its country selector.
package adapter

import android.content.Context
import android.widget.ArrayAdapter
import app.rotation.CountryItem

class CountryAdapter(context: Context, countries: List<CountryItem>) :
    ArrayAdapter<CountryItem>(context, android.R.layout.simple_dropdown_item_1line, countries)
