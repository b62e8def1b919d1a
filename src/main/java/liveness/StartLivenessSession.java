package liveness;

import org.jetbrains.annotations.NotNull;

import cg.b_2;

public final class StartLivenessSession {
    @b_2(value="idDocSetType")
    @NotNull
    private final String idDocSetType;

    /**
     * This is the only field; it is set once here and never changed.
     */
    public StartLivenessSession(@NotNull String idDocSetType) {
        this.idDocSetType = idDocSetType;
    }
}
