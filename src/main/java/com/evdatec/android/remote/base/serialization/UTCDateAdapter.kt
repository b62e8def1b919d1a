/*
 * Converts Date to and from Gson JSON strings in UTC: output carries milliseconds and a literal Z,
 * while input is read only to whole seconds.
 */
package com.evdatec.android.remote.base.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class UTCDateAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {
    /**
     * Two separate formatters, both fixed to UTC: one used only for output, one only for input.
     */
    private val formatWithMillis: SimpleDateFormat
    private val formatWithoutMillis: SimpleDateFormat

    init {
        formatWithMillis = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.US
        )
        formatWithMillis.timeZone = TimeZone.getTimeZone("UTC")

        formatWithoutMillis = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        formatWithoutMillis.timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun serialize(
        date: Date,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // SimpleDateFormat keeps mutable state, so each use is locked on the formatter to allow
        // one adapter to be shared across threads.
        synchronized(formatWithMillis) {
            return JsonPrimitive(
                formatWithMillis.format(
                    date
                )
            )
        }
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Date? {
        return parseDate(json)
    }

    /**
     * A 24-character value with milliseconds and Z is cut to 19 characters; shorter values pass
     * whole and non-matching ones throw.
     */
    fun parseDate(json: JsonElement): Date? {
        return try {
            synchronized(formatWithoutMillis) {
                // Only the part up to whole seconds is parsed
                formatWithoutMillis.parse(
                    json.asString.take(
                        19
                    )
                )
            }
        } catch (e: ParseException) {
            // Parse failures become JsonParseException, failing the enclosing Gson read.
            throw JsonParseException(e)
        }
    }

    companion object
}
