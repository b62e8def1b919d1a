/*
 * Lists product kinds, each carrying a fixed integer id from zero to seven.
 */
package app.session3

enum class ProductKind(val id: Int) {
    KICK_ID(0), KICK_ICO(1), WHIRL(2), KICK_EX(3), KICK_REF(4), KICK_WALLET(5), KICK_MESSENGER(6), KICK_EX_DEMO(
        7
    )
}
