/*
 * Holds the optional e-mail and phone that Gson maps from the "email" and "phone" keys, and is
 * compared and hashed by both values.
 */
package applicant

import com.google.gson.annotations.SerializedName

internal class SNSInitConfig(
    @SerializedName("email") private val email: String? = null,
    @SerializedName("phone") private val phone: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherTyped = other as? SNSInitConfig ?: return false


        if (email != otherTyped.email) return false
        if (phone != otherTyped.phone) return false

        return true
    }

    override fun hashCode(): Int {
        // A null email or phone adds 0, so two configs with both fields null are equal and both
        // hash to 0.
        var result = email?.hashCode() ?: 0
        result = 31 * result + (phone?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "SNSInitConfig(email=$email, phone=$phone)"
}
