/*
 * Lists the three login states: logged in, logged out, or awaiting PIN input.
 */
package app.login

enum class LoginState {
    LOGGED_IN,
    LOGGED_OUT,
    PIN_INPUT
}
