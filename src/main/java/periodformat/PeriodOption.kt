/*
 * A closed set of three singleton period choices carrying no data.
 */
package periodformat

sealed class PeriodOption {

    object PeriodOptionFirst : PeriodOption()
    object PeriodOptionSecond : PeriodOption()
    object PeriodOptionThird : PeriodOption()
}
