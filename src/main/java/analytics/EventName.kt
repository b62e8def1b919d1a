/*
 * Lists the names that AnalyticsTracker.track wraps into an AnalyticsEvent for every listener,
 * each with a readable label in value that is visible only inside this module. Entries are grouped
 * by flow: launch, sign-in, sign-up and wallet.
 */
package analytics

// Maybe should be replaced by more generic objects
enum class EventName(internal val value: String) {
    LAUNCH_FIRST_TIME("Launch First Time"),
    SESSION_START("Session start"),

    /**
     * Sign-in screens and presses, covering phone, email, password restore and social providers.
     */
    SIGN_IN_OPEN("Sign In Screen Opened"),
    SIGN_IN_WITH_PHONE_OPEN("Sign In With Phone Opened"),
    SIGN_IN_WITH_PHONE_SEND_CODE_PRESS("Sign In With Phone Send Code Pressed"),
    SIGN_IN_WITH_PHONE_LOGIN_PRESS("Sign In With Phone Login Pressed"),
    SIGN_IN_WITH_PHONE_SEND_CODE__ERROR_PRESS("Sign In With Phone Send Code Error Pressed"),
    SIGN_IN_WITH_EMAIL_OPEN("Sign In With Email Opened"),
    SIGN_UP_WITH_EMAIL_OPEN("Sign Up With Email Opened"),
    SIGN_IN_WITH_EMAIL_RESTORE_OPEN("Sign In With Email Restore Password Opened"),
    SIGN_IN_WITH_EMAIL_RESTORE_PASSWORD_SEND("Sign In With Email Restore Password Send Pressed"),
    SIGN_UP_WITH_EMAIL_SIGN_UP_PRESS("Sign Up With Email Sign Up Presssed"),
    SIGN_IN_SOCIAL("Sign In With Social Pressed"),

    /**
     * Steps after credentials are given: additional info, PIN creation and repeat, 2FA entry and
     * final success.
     */
    SIGN_UP_ADDITIONAL_INFO_OPEN("Sign Up Additional Info Screen Opened"),
    SIGN_UP_ADDITIONAL_INFO_SIGN_UP_PRESS("Sign Up Additional Info Screen Sign Up Pressed"),
    SIGN_UP_CREATE_PIN("Sign Up Create Pin Screen Opened"),
    SIGN_UP_REPEAT_PIN("Sign Up Repeat Pin Screen Opened"),
    SIGN_UP_SUCCESS("Sign Up Success"),
    SIGN_IN_ENTER_PIN_OPEN("Sign In Enter Pin Screen Opened"),
    SIGN_IN_ENTER_2FA("Sign In Enter 2FA Code Opened"),
    SING_IN_SUCCESS("Sign In Success"),

    WALLET_OPEN("Wallet Main Screen Opened"),
    /**
     * AnalyticsEventParam offers sortType and sortOrder fields that can describe how the wallet
     * list was sorted.
     */
    WALLET_SORT_CHANGED("Wallet Sort Changed"),
    WALLET_COIN_OPENED("Wallet Coin Screen Opened"),
    WALLET_DEPOSIT_PRESS("Wallet Deposit Pressed"),
    /**
     * Outcome events for deposit and withdraw, kept separate from the press events that start
     * them.
     */
    DEPOSIT_FAILED("Deposit failed"),
    DEPOSIT_SUCCESS("Deposit success"),
    WALLET_WITH_DRAW_PRESS("Wallet Withdraw Pressed"),
    WITHDRAW_FAILED("Withdraw failed"),
    WITHDRAW_SUCCESS("Withdraw success")


}
