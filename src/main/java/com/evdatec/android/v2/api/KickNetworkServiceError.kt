/*
 * Models an error payload from the network service as a throwable value: Gson fills a numeric code
 * and a reason text, the code is matched to an enum constant through its serialized name, and
 * isAuthError groups the two authentication-related codes. Because it extends Exception, an
 * instance can be thrown or passed along an error path like any other exception.
 */
package com.evdatec.android.v2.api

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality and hashCode use only code and reason; the Exception superclass gets
 * no message, so getMessage stays null and the text lives only in reason.
 */
data class KickNetworkServiceError(
    @SerializedName("code") val code: ErrorCode,
    @SerializedName("reason") val reason: String
): Exception(){
    /**
     * Computed on each read, never stored; true only for codes 29000 and 29012, false for every
     * other constant.
     */
    val isAuthError: Boolean
            get() = when(code) {
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR,
                KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> {
                    true
                }
                else -> false
            }


    enum class ErrorCode(val code: Long){
        /**
         * Zero is a constant too, so a payload carrying 0 still deserializes to a normal instance.
         */
        @SerializedName("0") ER_NO_ERROR(0),
        @SerializedName("1000") KICK_ID_1000(1000),
        /**
         * Constants are grouped by leading digits: 6xxx, then 7xxx, then 19xxx, 20xxx and 29xxx
         * blocks follow in rising order.
         */
        @SerializedName("6001") INVALID_AMOUNT(6001),
        @SerializedName("6002") INVALID_ADDRESS(6002),
        @SerializedName("6003") INVALID_TAG(6003),
        @SerializedName("6004") INVALID_COMMISSION(6004),
        @SerializedName("6101") WITHDRAW_LIMIT_VIOLATION(6101),
        @SerializedName("6102") WITHDRAW_RESTRICTED(6102),
        @SerializedName("6103") RESTRICTED_COUNTRY(6103),
        @SerializedName("6104") KYC_NOT_PASSED(6104),
        @SerializedName("6105") COMMISSION_TOO_SMALL(6105),
        @SerializedName("7001") INVALID_CLIENT_ID(7001),
        @SerializedName("7002") INVALID_BLOCKCHAIN_ID(7002),
        @SerializedName("7003") INVALID_ASSET_BLOCKCHAIN_PAIR(7003),
        @SerializedName("7004") INVALID_ASSET_ID(7004),
        @SerializedName("7005") INVALID_FIAT_CURRENCY(7005),
        @SerializedName("7013") INTERNAL(7013),
        @SerializedName("19000") ER_INTERNAL_ERROR(19000),
        @SerializedName("19002") ER_INTERNAL_DISCONNECT(19002),
        @SerializedName("19003") ER_POSTGRES_ERROR(19003),
        @SerializedName("19004") ER_INTERNAL_ERROR_ACCOUNTING(19004),
        @SerializedName("19005") ER_INTERNAL_ERROR_RENVIDOR_TARANTOOL(19005),
        @SerializedName("19006") ER_INTERNAL_ERROR_RENVIDOR(19006),
        @SerializedName("19007") ER_INTERNAL_ERROR_REST(19007),
        @SerializedName("19008") ER_INTERNAL_ERROR_CLIENT_BUFFER_OVERFLOW(19008),
        @SerializedName("19009") ER_INTERNAL_ERROR_KICKREF(19009),
        @SerializedName("19010") ER_INTERNAL_ERROR_MERCURYO(19010),
        @SerializedName("19011") ER_INTERNAL_ERROR_METHOD_NOT_RESPONDED(19011),
        @SerializedName("19012") ER_INTERNAL_ERROR_UNFREEZE(19012),
        @SerializedName("19013") ER_INTERNAL_ERROR_RENVIDOR_GRPC(19013),
        @SerializedName("19014") ER_INTERNAL_ERROR_PROFILE_NOT_INITIALIZED(19014),
        @SerializedName("19015") ER_REFRESH_FRONTEND(19015),
        @SerializedName("19016") ER_INTERNAL_ERROR_KICKREF_GRPC(19016),
        /**
         * Within each block the values rise but need not be contiguous, so no code should be
         * derived by adding to a neighbour.
         */
        @SerializedName("20000") ACCOUNTING_EX_ENCODED(20000),
        @SerializedName("20001") EX_DOCUMENT_NOT_FOUND(20001),
        @SerializedName("20002") EX_DUPLICATED_DOCUMENT(20002),
        @SerializedName("20003") EX_INVALID_CURRENCY(20003),
        @SerializedName("20004") EX_AMOUNT_TOO_SMALL(20004),
        @SerializedName("20005") EX_INSUFFICIENT_FUNDS(20005),
        @SerializedName("20006") EX_BAD_ARGUMENT(20006),
        @SerializedName("20007") EX_INCORRECT_OBJECT_STATE(20007),
        @SerializedName("20008") EX_ID_REUSED(20008),
        @SerializedName("20009") EX_BC_ADDRESS_IN_USE(20009),
        @SerializedName("20010") EX_WRONG_BC_ADDRESS(20010),
        @SerializedName("20011") EX_AUTHENTICATION_FAILED(20011),
        @SerializedName("20012") EX_CHANNEL_NOT_FOUND(20012),
        @SerializedName("20013") EX_BROKER_NOT_FOUND(20013),
        @SerializedName("20014") EX_UNREGISTERED_DAEMON(20014),
        @SerializedName("20015") EX_UNSYNCHRONIZED_TIME(20015),
        @SerializedName("20016") EX_PROTO_VIOLATION(20016),
        @SerializedName("20017") EX_LOOSER(20017),
        /**
         * First of the two codes that isAuthError reports as an authentication failure.
         */
        @SerializedName("29000") ER_AUTHENTICATION_ERROR(29000),
        @SerializedName("29001") ER_WALLET_ERROR(29001),
        @SerializedName("29002") ER_MALFORMED_JSON(29002),
        @SerializedName("29003") ER_INVALID_REQUEST(29003),
        @SerializedName("29004") ER_INVALID_CURRENCY(29004),
        @SerializedName("29005") ER_INSUFFICIENT_FUNDS(29005),
        @SerializedName("29006") ER_ALREADY_SUBSCRIBED(29006),
        @SerializedName("29007") ER_UNSUBSCRIBED_BY_GATE(29007),
        @SerializedName("29008") ER_INVALID_CURRENCY_PAIR(29008),
        @SerializedName("29009") ER_FORCED_UNSUBSCRIBE(29009),
        @SerializedName("29010") ER_USER_NOT_FOUND(29010),
        @SerializedName("29011") ER_SCRAM_ERROR(29011),
        /**
         * Second of the two codes that isAuthError checks.
         */
        @SerializedName("29012") ER_ACCESS_TOKEN_EXPIRED(29012),
        @SerializedName("29014") ER_ADDRESS_STORAGE_ERROR(29014),
        @SerializedName("29015") ER_WRONG_ADDRESS(29015),
        @SerializedName("29016") ER_WRONG_ADDRESS_NAME(29016),
        @SerializedName("29017") ER_TOO_MANY_ADDRESSES(29017),
        @SerializedName("29018") ER_SUBSCRIPTION_NOT_FOUND(29018),
        @SerializedName("29019") ER_INVALID_ARGUMENT(29019),
        @SerializedName("29020") ER_COUNTRY_RESTRICTED(29020),
        @SerializedName("29021") ER_2FA(29021),
        @SerializedName("29022") ER_KYC_REQUIRED(29022),
        @SerializedName("29023") ER_CONFIRMED_EMAIL_REQUIRED(29023),
        @SerializedName("29024") ER_NO_KYC_AND_NO_COUNTRY(29024),
        @SerializedName("29025") ER_NOT_ENOUGH_AMOUNT_IN_ORDER_BOOK(29025),
        @SerializedName("29026") ER_KYC_BANNED(29026),
        @SerializedName("29027") ER_HIGH_RISK_COUNTRY(29027),
        @SerializedName("29028") ER_KYC_NOT_PASSED(29028),
        @SerializedName("29029") ER_PROFILE_IS_DYNAMIC(29029),
        @SerializedName("29030") ER_KICKAML_ERROR(29030),
        @SerializedName("29031") ER_STAKING_ERROR(29031),
        @SerializedName("29032") ER_CONFIRMED_NAME_FILLED_REQUIRED(29032),
        @SerializedName("29033") ER_PRICE_ALERTS_ERROR(29033),
        @SerializedName("29034") ER_PRICE_ALERTS_LIMIT_EXCEEDED(29034),
        /**
         * The serialized names here are five digits, 29401 and 29405, unlike the six-digit numbers
         * in the constant names; matching uses only the serialized string.
         */
        @SerializedName("29401") ER_MERCURIO_400001(29401),
        @SerializedName("29405") ER_MERCURIO_400005(29405),
        /**
         * These last two come after the 29xxx block, so their ordinal is higher than every other
         * constant even though their codes are small; sort by code, not ordinal, when order
         * matters.
         */
        @SerializedName("1013") WITHDRAW_COMMISSION_ERROR_CODE(1013),
        @SerializedName("1002") WITHDRAW_INVALID_ADDRESS_CODE(1002)
    }
}
