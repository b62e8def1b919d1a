package liveness;

import org.jetbrains.annotations.Nullable;

import cg.b_2;

/**
 * No constructor or setters are declared here. Every getter can return null, so check before
 * unboxing the Boolean and Integer values.
 */
public final class LivenessPayload {
    @b_2(value = "sessionKey")
    private String sessionKey;
    @b_2(value = "sessionId")
    private String sessionId;
    @b_2(value = "requiredFragments")
    private Integer requiredFragments;
    @b_2(value = "answer")
    private String answer;
    @b_2(value = "skipCalibration")
    private Boolean skipCalibration;
    @b_2(value = "allowContinuing")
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

    public final Boolean getSkipCalibration() {
        return this.skipCalibration;
    }

    @Nullable
    public final Integer getRequiredFragments() {
        return this.requiredFragments;
    }
}
