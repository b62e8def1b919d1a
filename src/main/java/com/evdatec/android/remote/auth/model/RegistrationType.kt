/*
 * Registration methods, each tagged with a fixed integer id from 1 to 4.
 */
package com.evdatec.android.remote.auth.model

enum class RegistrationType(val id: Int) {
    EMAIL(1),
    GOOGLE(2),
    FACEBOOK(3),
    APPLE(4);
}
