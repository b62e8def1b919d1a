package com.evdatec.android.v2.api.rest.language.model.uplevel

/**
 * Represents supported languages for localization
 */
data class Language(
    val id: Int,
    val code: String
) {

    /**
     * Data class equality means any Language(1, "en") equals FALLBACK.
     */
    companion object {
        /**
         * Fallback language with id=1 and code="en"
         */
        val FALLBACK = Language(
            id = 1,
            code = "en"
        )
    }
}
