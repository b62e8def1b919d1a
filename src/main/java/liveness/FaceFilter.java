/*
 * Carries a face status string for Gson, with a face mesh field the constructor leaves null.
 */
package liveness;

import com.google.gson.annotations.SerializedName;

public final class FaceFilter {
    @SerializedName(value = "faceStatus")
    private final String faceStatus;
    @SerializedName(value = "faceMesh")
    private Object faceMesh;

    public FaceFilter(String faceStatus) {
        this.faceStatus = faceStatus;
    }
}
