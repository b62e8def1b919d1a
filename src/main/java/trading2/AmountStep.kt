/*
 * Ways an amount field can be adjusted: direct change, stepping, or percentage presets.
 */
package trading2

enum class AmountStep {
    CHANGE,
    INCREMENT,
    DECREMENT,
    PERCENT_0_5,
    PERCENT_1_5,
    PERCENT_2,
    PERCENT_25,
    PERCENT_50,
    PERCENT_75,
    PERCENT_MAX
}
