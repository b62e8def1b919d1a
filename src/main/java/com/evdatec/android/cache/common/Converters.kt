/*
 * Room type converters that store both enums by their constant names and a string list as a JSON
 * array through Gson, so these fields fit in single text columns.
 */
package com.evdatec.android.cache.common

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evdatec.android.domain.profile.model.KycStatus
import com.evdatec.android.domain.profile.model.WfaType

class Converters {

    @TypeConverter
    fun toKycStatus(value: String): KycStatus {
        // A stored name that matches no KycStatus constant throws IllegalArgumentException.
        return KycStatus.valueOf(value)
    }

    @TypeConverter
    fun fromKycStatus(value: KycStatus): String {
        return value.name
    }

    @TypeConverter
    fun toWfaType(value: String?): WfaType {
        // A null column reads as UNDEFINED, and fromWfaType writes null as UNDEFINED.
        return value?.let { WfaType.valueOf(it) } ?: WfaType.UNDEFINED
    }

    @TypeConverter
    fun fromWfaType(value: WfaType?): String {
        return value?.name ?: WfaType.UNDEFINED.name
    }

    @TypeConverter
    fun toStringList(value: String?): List<String>? {
        // Null or empty text becomes null, while an empty list is stored as "[]" and reads back as
        // an empty list.
        if (value.isNullOrEmpty()) return null

        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromStringList(value: List<String>?): String? {
        return value?.let { Gson().toJson(it) }
    }

}
