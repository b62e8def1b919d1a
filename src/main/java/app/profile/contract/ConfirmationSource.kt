/*
 * Declares a source that streams state of any type and resends a confirmation for chart
 * parameters.
 */
package app.profile.contract

import app.markets.chart.ChartParameters
import io.reactivex.Completable
import io.reactivex.Observable

interface ConfirmationSource {

    fun observeState(): Observable<Any>
    fun resendConfirmation(chart: ChartParameters): Completable
}
