/*
 * Holds values read from a server message: session key and id, required fragment count, an answer
 * and two flags. Every field is a boxed type, so a key missing from the JSON leaves it null and
 * callers must check before unboxing.
 */
package liveness;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

public final class LivenessPayload {
    @SerializedName(value = "sessionKey")
    private String sessionKey;
    @SerializedName(value = "sessionId")
    private String sessionId;
    @SerializedName(value = "requiredFragments")
    private Integer requiredFragments;
    @SerializedName(value = "answer")
    private String answer;
    @SerializedName(value = "skipCalibration")
    private Boolean skipCalibration;
    @SerializedName(value = "allowContinuing")
    private Boolean allowContinuing;

    @Nullable
    public final Boolean getAllowContinuing() {
        return this.allowContinuing;
    }

    public final String getAnswer() {
        return this.answer;
    }

    @Nullable
    public final String getSessionKey() {
        return this.sessionKey;
    }

    /**
     * Returns the boxed flag as is; unboxing it straight into a boolean throws
     * NullPointerException when the key was absent.
     */
    public final Boolean getSkipCalibration() {
        return this.skipCalibration;
    }

    @Nullable
    public final Integer getRequiredFragments() {
        return this.requiredFragments;
    }
}
