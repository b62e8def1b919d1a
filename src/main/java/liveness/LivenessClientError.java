/*
 * Holds the device list and name and message of a client error, keyed for Gson, with no
 * constructor or accessors, so the fields take values only by reflection.
 */
package liveness;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class LivenessClientError {
    @SerializedName(value = "videoDevices")
    private List<Object> videoDevices;
    @SerializedName(value = "clientErrorMessage")
    private String clientErrorMessage;
    @SerializedName(value = "clientErrorName")
    private String clientErrorName;
}
