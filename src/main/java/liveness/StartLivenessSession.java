/*
 * Names the document set type sent when a liveness session starts, as a non-null string Gson
 * writes under "idDocSetType".
 */
package liveness;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

public final class StartLivenessSession {
    @SerializedName(value="idDocSetType")
    @NotNull
    private final String idDocSetType;

    public StartLivenessSession(@NotNull String idDocSetType) {
        this.idDocSetType = idDocSetType;
    }
}
