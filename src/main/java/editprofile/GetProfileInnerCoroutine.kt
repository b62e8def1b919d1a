/*
 * Fetches the profile with a blocking call, attaches its registration country when known, and
 * reports the outcome on the main dispatcher: success via ProfileUpdateCoroutine, any exception
 * via ErrorMessageCoroutine.
 */
package editprofile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class GetProfileInnerCoroutine(
    private val presenter: EditProfilePresenter
) {
    private val errorParser get() = presenter.errorParser
    private val accountService get() = presenter.accountService
    private val countryMapper get() = presenter.countryMapper

    suspend operator fun invoke() {
        try {
            // blockingGet waits on this thread and rethrows failures into the catch.
            val profileWrapper = accountService.getProfile().blockingGet()
            val countryId = profileWrapper.profile.registrationCountryId.toString()
            val country = countryMapper.getCountryById(countryId)
            // With an unknown country the flag URL is untouched and the profile passes on
            // unchanged.
            val update = if (country != null) {
                presenter.mutableCountry.value = countryMapper.getFlagUrl(country)
                profileWrapper.copy(country = country)

            } else {
                profileWrapper
            }

            withContext(Dispatchers.Main) {
                ProfileUpdateCoroutine(presenter, profileWrapper, update).invoke()
            }

        } catch (e: Exception) {
            // Only an HttpException yields a message, the first parsed error's detail; other
            // exceptions give null.
            val parsedErrorMessages = (e as? HttpException)?.let {
                errorParser.parse(it).firstOrNull()?.detail
            }

            withContext(Dispatchers.Main) {
                ErrorMessageCoroutine(presenter, parsedErrorMessages).invoke()
            }
        }
    }
}
