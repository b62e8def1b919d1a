/*
 * Keys for user properties; USER_ID names the property setUserId sets.
 */
package com.ixvazo.analytics

enum class AnalyticsEventProperty(val value: String) {
    USER_ID("user_id")
}
