/*
 * Enumerates constants that identify profile items; blank lines split them into general,
 * notification, security, second-factor and about groups.
 */
package com.evdatec.android.view.profile.ui.model

enum class ProfileItemId {
    PASS_KYC,
    SUPPORT,
    APPEARANCE,
    LIMITS,
    WHITE_LIST,
    FAVORITE_CURRENCY,
    LANGUAGE,
    ECOSYSTEM_ACCOUNT,

    PUSH_NOTIFICATIONS,
    EMAIL_NOTIFICATIONS,

    NOTIFICATION_SETTINS,

    CHANGE_2FA,
    CHANGE_PASSWORD,
    ENABLE_PIN,
    CHANGE_PIN,

    GOOGLE_2FA,
    EMAIL_2FA,
    PIN_2FA,
    SMS_2FA,

    ABOUT_US
}
