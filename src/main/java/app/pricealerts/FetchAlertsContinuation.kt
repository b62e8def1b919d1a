/*
 * Loads the alerts for the screen's current status and publishes them as list items through
 * viewModel.errorState. For ACTIVE status it fetches one price map for the distinct markets and
 * attaches a price to each alert. For any other status it builds a list grouped by creation day,
 * with a date header before each run of same-day alerts. A network auth error calls
 * viewModel.auth(null); other failures publish an empty list and show a temporary message.
 */
package app.pricealerts

import com.evdatec.android.v2.api.KickNetworkServiceError
import java.util.Calendar
import java.util.concurrent.CancellationException

internal class FetchAlertsContinuation(
    private val viewModel: PriceAlertsViewModel,
) {
    suspend fun fetchAlerts() {
        try {
            val status = viewModel.screenStateFlow.value
            val alerts = viewModel.alertRepository.getAlerts(status, null, null)
            val alertsLiveData = viewModel.errorState
            val list = when (status) {
                AlertStatus.ACTIVE -> {
                    // The set holds each base/quote pair once, so three alerts on one market and
                    // one on another ask for only two prices.
                    val uniqueMarkets = alerts.map { "${it.baseCurrency}/${it.quoteCurrency}" }.toSet()

                    val currentPrices = viewModel.fetchPriceMap(uniqueMarkets)

                    alerts.map {
                        val pair = "${it.baseCurrency}/${it.quoteCurrency}"
                        // A market missing from the fetched map shows "--" instead of failing.
                        val price = currentPrices[pair] ?: "--"
                        viewModel.toAlert(it, price)
                    }
                }

                else -> {
                    // One Calendar in the default time zone is reused for every alert, so that
                    // zone decides where a day ends.
                    val cal = Calendar.getInstance()
                    val sections = mutableListOf<PriceAlertsViewModel.ListItem>()
                    var prevDate: Int? = null
                    alerts.forEach {
                        cal.time = it.createdAt
                        // DAY_OF_YEAR is at most 366, so the day never reaches the year part and
                        // two keys match only for the same calendar day.
                        val nextDate = cal[Calendar.YEAR] * 1000 + cal[Calendar.DAY_OF_YEAR]
                        // The year and day are compared with the previous alert, so alerts of
                        // one day must arrive adjacent or that day gets a second header.
                        if (prevDate == null || prevDate != nextDate) {
                            prevDate = nextDate
                            sections.add(PriceAlertsViewModel.ListItem.DateHeader(viewModel.dateFormat.format(it.createdAt).uppercase()))
                        }
                        // Only the ACTIVE branch fetches prices, so these items always show "--".
                        val item = viewModel.toAlert(it, "--")
                        sections.add(item)
                    }

                    sections.toList()
                }
            }

            alertsLiveData.value = list
        } catch (e: CancellationException) {
            // cancellation is not reported
        } catch (e: KickNetworkServiceError) {
            if (e.isAuthError()) {
                viewModel.auth(null)
            } else {
                viewModel.errorState.value = listOf()
                viewModel.showMessageTemporarily(e.reason)
            }
        } catch (e: Throwable) {
            viewModel.errorState.value = listOf()
            viewModel.showMessageTemporarily(e.localizedMessage ?: "Unknown error")
        }

    }
}
