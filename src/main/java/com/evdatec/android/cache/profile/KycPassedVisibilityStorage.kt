package com.evdatec.android.cache.profile

import android.content.Context
import prefs.PreferenceStorage
import prefs.StorageContext

/**
 * Хранилище настройки отображения статуса пройденной верификации
 */
class KycPassedVisibilityStorage(context: Context, context1: StorageContext) : PreferenceStorage(context, context1) {
    /**
     * Reads false until the setting has been stored.
     */
    val isVerifiedStatusShown by booleanPref(false)
}
