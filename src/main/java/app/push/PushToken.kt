/*
 * Holds a push registration token with its platform, and each platform carries a fixed numeric
 * index.
 */
package app.push

data class PushToken(
    val id: Int,
    val token: String,
    val platform: PushPlatform
) {
    enum class PushPlatform(val index: Int) {
        UNKNOWN(0),
        ANDROID(1),
        APNS(2),
        WEB_PUSH(3);

        companion object {}
    }
}
