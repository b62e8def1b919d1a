/*
 * Lists the flows a captcha can be requested for.
 */
package app.captcha

enum class CaptchaType {
    SIGN_IN,
    SIGN_UP,
    RESTORE_PASSWORD,
    SELECT_2FA,
    SETUP_2FA
}
