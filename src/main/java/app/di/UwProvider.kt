/*
 * Serializes a sort type to JSON with the default Json instance.
 */
package app.di

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import sort.model.SortType

val sortProvider: (SortType) -> String = {
    Json.encodeToString(it)
}
