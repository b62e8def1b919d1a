/*
 * Names six profile fields as plain enum constants with no data.
 */
package app.profile2

enum class ProfileField {
    NICKNAME,
    FIRST_NAME,
    LAST_NAME,
    EMAIL,
    COUNTRY,
    AVATAR
}
