package app.session

/**
 * Flat row form of a session; only parentId may be null.
 */
data class SessionDataDb(
    val platformId: Int,

    val id: String,

    val type: Int,

    val attributeId: Long,

    val accessToken: String,

    val refreshToken: String,

    val parentId: String?
)
