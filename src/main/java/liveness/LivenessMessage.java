/*
 * Acts as the JSON envelope of a liveness exchange: a type string plus at most one body such as a
 * session start, a fragment, a client error or a server payload. The constructor only fills the
 * type, session start and fragment, so payload and client error stay null unless Gson sets them
 * while parsing a message.
 */
package liveness;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

public final class LivenessMessage {
    @SerializedName(value = "payload")
    private final LivenessPayload payload;
    @SerializedName(value = "livenessClientError")
    private final LivenessClientError livenessClientError;
    @SerializedName(value = "livenessFragment")
    private final LivenessFragment livenessFragment;
    @SerializedName(value = "startLivenessSession")
    private final StartLivenessSession startLivenessSession;
    @SerializedName(value = "type")
    private final String type;

    // Bits of mask that are set null out the matching argument: 2 startLivenessSession, 4 livenessFragment.
    public LivenessMessage(String type, StartLivenessSession startLivenessSession, LivenessFragment livenessFragment, int mask) {
        // Only bits 2 and 4 are checked; for example mask 4 drops a passed fragment, and other
        // bits have no effect.
        if((mask & 2) != 0) {
            startLivenessSession = null;
        }

        if((mask & 4) != 0) {
            livenessFragment = null;
        }

        this.type = type;
        this.startLivenessSession = startLivenessSession;
        this.livenessFragment = livenessFragment;
        this.livenessClientError = null;
        this.payload = null;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    @Nullable
    public final LivenessPayload getPayload() {
        return this.payload;
    }
}
