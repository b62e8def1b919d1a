package applicant

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The type of a JSON object read as a map. */
class MapTypeToken : TypeToken<Map<String?, Any?>>()

/**
 * The id documents the applicant's settings allow, by country: each country key maps to the
 * document types accepted there (settings "documents", one JSON object per country).
 */
fun Applicant.toSettingsMap(gson: Gson): Map<String, Any>? =
    settings?.get("documents")?.mapValues { (_, json) ->
        gson.fromJson<Map<String?, Any?>>(json, MapTypeToken().type) as Any
    }

/**
 * Switches of the verification flow, kept in the applicant's metadata as JSON values.
 */
object ApplicantHelpers {

    private fun flag(applicant: Applicant, gson: Gson, key: String): Boolean =
        applicant.metadata?.firstOrNull { it.key == key }?.value
            ?.let { runCatching { gson.fromJson(it, Boolean::class.java) }.getOrNull() } == true

    private fun side(isBack: Boolean) = if (isBack) "backSide" else "frontSide"

    /** Whether the intro screen is shown before scanning this side of this document type. */
    fun isIntroEnabled(applicant: Applicant, gson: Gson, type: String, isBack: Boolean): Boolean =
        flag(applicant, gson, "intro.$type.${side(isBack)}") || flag(applicant, gson, "intro")
}
