/*
 * Three risk categories, with ordinals following declaration order and Normal first.
 */
package account

enum class RiskLevel {
    Normal,
    HighRisk,
    Restricted
}
