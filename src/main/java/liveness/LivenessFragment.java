package liveness;

import org.jetbrains.annotations.Nullable;

import cg.b_2;

public final class LivenessFragment {
    @b_2(value = "payload")
    @Nullable
    private final String payload;

    /**
     * The payload may be null; it is stored as given and never changed.
     */
    public LivenessFragment(@Nullable String payload) {
        this.payload = payload;
    }
}
