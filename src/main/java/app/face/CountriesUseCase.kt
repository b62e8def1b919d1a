/*
 * Builds country picker data from the applicant of the session's flow. It keeps the "countries"
 * setting entries that the settings map also lists, or all of them when that map is empty. It
 * takes the current country from the applicant details, or else from the client integration
 * settings.
 */
package app.face

import applicant.toSettingsMap
import com.google.crypto.tink.shaded.protobuf.n_2
import session.SNSSessionHolder

class CountriesUseCase(sessionHolder: SNSSessionHolder) : n_2() {

    private val repository = sessionHolder.apiClient()

    private val gson = sessionHolder.gson()

    private val flowName = sessionHolder.params.flowName

    suspend fun run(): CountryResultData {
        val applicant = repository.getApplicant(flowName, forceRefresh = false)
        val documents = applicant.toSettingsMap(gson)
        // A key passes when the documents map is empty or holds it; a null documents map drops
        // every entry and leaves an empty map.
        val countriesMap = applicant.settings?.get("countries")?.filter { (k, _) ->
            documents?.isEmpty() == true || documents?.containsKey(k) == true
        }
        val applicantInfo = repository.getApplicantDetails(applicant.id, forceRefresh = false)
        // The applicant's own country wins; the integration settings are read only when it is
        // null.
        val currentCountryKey = applicantInfo.info?.country ?: repository.getClientIntegrationSettings()
            ?.let { settings ->
                // Walks the nested settings maps along the slash-separated path
                val path = "geoIpCountry".split('/')
                var node: Map<*, *>? = settings
                // The path here has one segment, so the loop runs zero times and the top-level
                // "geoIpCountry" value is read.
                for (index in 0 until path.size - 1) {
                    node = node?.get(path[index]) as? Map<*, *>
                }
                node?.get(path.last()) as? String
            }
        return CountryResultData(
            currentCountryKey = if (countriesMap?.contains(currentCountryKey) == true) {
                currentCountryKey
            } else {
                null
            },
            countriesMap = countriesMap
        )
    }
}
