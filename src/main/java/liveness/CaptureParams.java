/*
 * Collects the camera and capture settings into one immutable object for Gson to serialize:
 * browser-style user agent, track label, device id and size, image size, face filter and
 * calibration result. The constructor takes ten of the twelve values and fixes the other two.
 */
package liveness;

import com.google.gson.annotations.SerializedName;

public final class CaptureParams {
    @SerializedName(value = "imageHeight")
    private final Integer imageHeight;
    @SerializedName(value = "imageWidth")
    private final Integer imageWidth;
    @SerializedName(value = "calibration")
    private final CalibrationResult calibration;
    @SerializedName(value = "filter")
    private final FaceFilter filter;
    @SerializedName(value = "createdAt")
    private final String createdAt;
    @SerializedName(value = "trackFrameRate")
    private final Double trackFrameRate;
    @SerializedName(value = "trackFacingMode")
    private final String trackFacingMode;
    @SerializedName(value = "trackHeight")
    private final Integer trackHeight;
    @SerializedName(value = "trackWidth")
    private final Integer trackWidth;
    @SerializedName(value = "trackDeviceId")
    private final String trackDeviceId;
    @SerializedName(value = "trackLabel")
    private final String trackLabel;
    @SerializedName(value = "userAgent")
    private final String userAgent;

    /**
     * The parameter order differs from the field order, so callers must match arguments by
     * position carefully, for example width before height for both track and image.
     */
    public CaptureParams(String userAgent, String trackLabel, String trackDeviceId, Integer trackWidth, Integer trackHeight, String createdAt, Integer imageWidth, Integer imageHeight, FaceFilter filter, CalibrationResult calibration) {
        this.userAgent = userAgent;
        this.trackLabel = trackLabel;
        this.trackDeviceId = trackDeviceId;
        this.trackWidth = trackWidth;
        this.trackHeight = trackHeight;
        // The facing mode is always "user", whatever the caller passes.
        this.trackFacingMode = "user";
        // With default Gson settings a null field is left out of the JSON, so this key is never
        // written.
        this.trackFrameRate = null;
        this.createdAt = createdAt;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.filter = filter;
        this.calibration = calibration;
    }
}
