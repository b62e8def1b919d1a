/*
 * Gives each service a fixed integer id, numbered 0 through 7.
 */
package com.evdatec.android.remote.auth.model

enum class ServiceId(val id: Int) {
    KICK_ID(0),
    KICK_ICO(1),
    WHIRL(2),
    KICK_EX(3),
    KICK_REF(4),
    KICK_WALLET(5),
    KICK_MESSENGER(6),
    KICK_EX_DEMO(7)
}
