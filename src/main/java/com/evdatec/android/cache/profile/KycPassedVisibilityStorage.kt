/*
 * Stores one flag in preferences through Kotpref, recording whether the passed-verification status
 * has already been shown; it defaults to false.
 */
package com.evdatec.android.cache.profile

import android.content.Context
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.PreferencesProvider

/**
 * Хранилище настройки отображения статуса пройденной верификации
 */
class KycPassedVisibilityStorage(context: Context, preferencesOpener: PreferencesProvider) : KotprefModel(context, preferencesOpener) {
    var isVerifiedStatusShown by booleanPref(false)
}
