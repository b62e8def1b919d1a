/*
 * Defines the fixed set of candle periods a chart can use, each a serializable singleton whose
 * name is a readable label that CandlePeriodFormat builds from its Duration. kotlinx.serialization
 * writes the SerialName strings, not the Kotlin class names, as the type discriminator, so
 * renaming one breaks decoding of data written under the old name. Because the base class is
 * sealed, a when over ChartParameter can cover all thirteen objects without an else branch.
 */
package app.markets.chart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import periodformat.CandlePeriodFormat
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Serializable
@SerialName("com.sampletrade.android.view.markets_pair.model.ChartParameter")
sealed class ChartParameter(val name: String){

    /**
     * Each label is formatted once, when its object is first initialized, in the default locale.
     */
    @Serializable
    @SerialName("com.sampletrade.android.view.markets_pair.model.ChartParameter.CandleTypeMin1")
    object CandleTypeMin1 : ChartParameter(name = CandlePeriodFormat().formatPeriod(
        duration = 1.toDuration(DurationUnit.MINUTES)
    ))

    /**
     * Each object creates its own CandlePeriodFormat instance, and no formatter is shared between
     * objects.
     */
    @Serializable
    @SerialName("com.sampletrade.android.view.markets_pair.model.ChartParameter.CandleTypeMin5")
    object CandleTypeMin5 : ChartParameter(name = CandlePeriodFormat().formatPeriod(
        duration = 5.toDuration(DurationUnit.MINUTES)
    ))

    @Serializable
    @SerialName("com.sampletrade.android.view.markets_pair.model.ChartParameter.CandleTypeMin10")
    object CandleTypeMin10 : ChartParameter(name = CandlePeriodFormat().formatPeriod(
        duration = 10.toDuration(DurationUnit.MINUTES)
    ))

    @Serializable
    @SerialName("com.sampletrade.android.view.markets_pair.model.ChartParameter.CandleTypeMin15")
    object CandleTypeMin15 : ChartParameter(name = CandlePeriodFormat().formatPeriod(
        duration = 15.toDuration(DurationUnit.MINUTES)
    ))

    @Serializable
    @SerialName("com.sampletrade.android.view.markets_pair.model.ChartParameter.CandleTypeMin30")
    object CandleTypeMin30 : ChartParameter(name = CandlePeriodFormat().formatPeriod(
        duration = 30.toDuration(DurationUnit.MINUTES)
    ))
    /**
     * A Duration does not keep the unit it was built from, so 1 hour is the same value as 60
     * minutes, and the label depends only on that length.
     */
    @Serializable
    @SerialName("com.sampletrade.android.view.markets_pair.model.ChartParameter.CandleTypeHour1")
    object CandleTypeHour1 : ChartParameter(name = CandlePeriodFormat().formatPeriod(
        duration = 1.toDuration(DurationUnit.HOURS)
    ))

    @Serializable
    @SerialName("com.sampletrade.android.view.markets_pair.model.ChartParameter.CandleTypeHour3")
    object CandleTypeHour3 : ChartParameter(name = CandlePeriodFormat().formatPeriod(
        duration = 3.toDuration(DurationUnit.HOURS)
    ))

    @Serializable
    @SerialName("com.sampletrade.android.view.markets_pair.model.ChartParameter.CandleTypeHour6")
    object CandleTypeHour6 : ChartParameter(name = CandlePeriodFormat().formatPeriod(
        duration = 6.toDuration(DurationUnit.HOURS)
    ))

    @Serializable
    @SerialName("com.sampletrade.android.view.markets_pair.model.ChartParameter.CandleTypeHour12")
    object CandleTypeHour12 : ChartParameter(name = CandlePeriodFormat().formatPeriod(
        duration = 12.toDuration(DurationUnit.HOURS)
    ))

    @Serializable
    @SerialName("com.sampletrade.android.view.markets_pair.model.ChartParameter.CandleTypeDay")
    object CandleTypeDay : ChartParameter(name = CandlePeriodFormat().formatPeriod(
        duration = 1.toDuration(DurationUnit.DAYS)
    ))

    /**
     * kotlin.time has no week unit, so a week is passed as 7 days.
     */
    @Serializable
    @SerialName("com.sampletrade.android.view.markets_pair.model.ChartParameter.CandleTypeWeek")
    object CandleTypeWeek : ChartParameter(name = CandlePeriodFormat().formatPeriod(
        duration = 7.toDuration(DurationUnit.DAYS)
    ))

    /**
     * A month is a fixed 30 days rather than a calendar month, and CandleTypeMonth3 below likewise
     * uses 90 days.
     */
    @Serializable
    @SerialName("com.sampletrade.android.view.markets_pair.model.ChartParameter.CandleTypeMonth")
    object CandleTypeMonth : ChartParameter(name = CandlePeriodFormat().formatPeriod(
        duration = 30.toDuration(DurationUnit.DAYS)
    ))

    @Serializable
    @SerialName("com.sampletrade.android.view.markets_pair.model.ChartParameter.CandleTypeMonth3")
    object CandleTypeMonth3 : ChartParameter(name = CandlePeriodFormat().formatPeriod(
        duration = 90.toDuration(DurationUnit.DAYS)
    ))
}
