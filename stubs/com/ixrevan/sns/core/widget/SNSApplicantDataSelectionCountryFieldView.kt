// Stand-in for the KYC vendor SDK's (not served) country field of its applicant data form: a
// selection field whose choices are country names.
package com.ixrevan.sns.core.widget

import android.content.Context
import app.rotation.CountryItem
import app.widget.ApplicantDataSelectionFieldView

class SNSApplicantDataSelectionCountryFieldView(context: Context) : ApplicantDataSelectionFieldView(context) {
    fun setItems(countries: List<CountryItem>) = setItems(countries.map { it.name }.toTypedArray())
}
