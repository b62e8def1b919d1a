/*
 * Registration methods, each with an integer id from one to four.
 */
package app.session3

enum class RegistrationType(val id: Int) {
    EMAIL(1), GOOGLE(2), FACEBOOK(3), APPLE(4);
}
