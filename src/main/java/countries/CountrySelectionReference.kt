/*
 * Callback used by the full country list: given the chosen country, it emits it on the presenter's
 * countryFlow, then calls router.back() to leave the screen.
 */
package countries

import app.country.CountryPresenter
import app.model.country.Country
import e50.k_2

class CountrySelectionReference(receiver: CountryPresenter) :
    k_2(
        1,
        receiver,
        CountryPresenter::class.java,
        "onCountrySelected",
        "onCountrySelected(Lcom/evdatec/android/v2/api/rest/country/model/Country;)V",
        0
    ), Function1<Country, Unit> {
    override fun invoke(p1: Country) {
        val presenter = b as CountryPresenter
        presenter.countryFlow.emit(p1)
        presenter.router.back()
    }
}
