package account

import com.google.gson.annotations.SerializedName

enum class VerificationStatus {
    /**
     * Each serialized code equals the constant's declaration index, from 0 for INIT to 4 for PENDING.
     */
    @SerializedName("0")
    INIT,
    @SerializedName("1")
    APPLICANT,
    @SerializedName("2")
    RED,
    @SerializedName("3")
    GREEN,
    @SerializedName("4")
    PENDING
    ;
}
