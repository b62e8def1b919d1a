/*
 * Gson adapter factory that writes fields marked with FieldMarker as explicit JSON nulls and drops
 * null values of all other fields. create matches declared fields by their serialized names and
 * returns null for types with no marked field, so Gson picks another adapter. Otherwise the
 * returned adapter reads through the delegate. On write it builds a JSON tree, removes the
 * unmarked null members, then writes the tree with serializeNulls forced on.
 */
package com.evdatec.android.remote.base.mapper

import app.error2.FieldMarker
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Field

/**
 * Сериализация пустых полей, помеченных @FieldMarker, как "null"
 */
class SerializableAsNullConverter : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, typeToken: TypeToken<T>): TypeAdapter<T>? {
        // declaredFields covers only the class itself, so a marker on a field inherited from a
        // superclass is not seen.
        val fields = typeToken.rawType.declaredFields
        val markedFields = fields
            .filter { it.declaredAnnotations.filterIsInstance<FieldMarker>().isNotEmpty() }
        val markedFieldNames = markedFields.map { getSerializedName(it) }
        val fieldNames = fields.map { getSerializedName(it) }
        val notMarkedFieldNames = if (markedFieldNames.isEmpty())
            fieldNames
        else
            fieldNames.filter { !markedFieldNames.contains(it) }

        if (markedFieldNames.isEmpty()) {
            return null
        }

        return object : TypeAdapter<T>() {
            /**
             * getDelegateAdapter skips this factory, so the delegate is the adapter Gson would
             * otherwise use, and calling it does not recurse back here.
             */
            private val delegate = gson.getDelegateAdapter(this@SerializableAsNullConverter, typeToken)

            private val jsonElementAdapter = gson.getAdapter(JsonElement::class.java)

            override fun read(reader: JsonReader): T? {
                return delegate.read(reader)
            }

            override fun write(out: JsonWriter, value: T?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                val jsonObject = delegate.toJsonTree(value).asJsonObject

                // For example, with a marked field a and an unmarked field b both null, the tree
                // {a:null, b:null} becomes {a:null}.
                notMarkedFieldNames
                    .filter { jsonObject[it] is JsonNull }
                    .forEach { jsonObject.remove(it) }

                // The writer's setting is saved and restored so that later values in the same
                // stream keep the caller's null handling.
                val isSerializeNulls = out.serializeNulls
                out.serializeNulls = true
                jsonElementAdapter.write(out, jsonObject)
                out.serializeNulls = isSerializeNulls
            }
        }
    }

    companion object {
        /**
         * Uses the SerializedName value when one is present, otherwise the field name; these are
         * the keys looked up in the JSON tree.
         */
        private fun getSerializedName(field: Field): String {
            return field.declaredAnnotations
                .filterIsInstance<SerializedName>()
                .firstOrNull()?.value ?: field.name
        }
    }
}
