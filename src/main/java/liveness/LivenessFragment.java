/*
 * Wraps one nullable payload string that Gson writes under the key "payload".
 */
package liveness;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

public final class LivenessFragment {
    @SerializedName(value = "payload")
    @Nullable
    private final String payload;

    public LivenessFragment(@Nullable String payload) {
        this.payload = payload;
    }
}
