/*
 * Three size classes that UnauthorizedScreen compares against to pick its layout.
 */
package app.auth3

enum class WindowSize {
    EXPANDED,
    MEDIUM,
    COLLAPSED
}
