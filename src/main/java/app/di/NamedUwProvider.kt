/*
 * Parses JSON into a nullable sort type with the default Json instance. A JSON null yields null.
 */
package app.di

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import sort.model.SortType

val namedSortProvider: (String) -> SortType? = {
    Json.decodeFromString<SortType?>(it)
}
