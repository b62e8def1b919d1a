package liveness;

import cg.b_2;

/**
 * All fields are final, so an instance cannot change after construction.
 */
public final class CaptureParams {
    @b_2(value = "imageHeight")
    private final Integer imageHeight;
    @b_2(value = "imageWidth")
    private final Integer imageWidth;
    @b_2(value = "calibration")
    private final CalibrationResult calibration;
    @b_2(value = "filter")
    private final FaceFilter filter;
    @b_2(value = "createdAt")
    private final String createdAt;
    @b_2(value = "trackFrameRate")
    private final Double trackFrameRate;
    @b_2(value = "trackFacingMode")
    private final String trackFacingMode;
    @b_2(value = "trackHeight")
    private final Integer trackHeight;
    @b_2(value = "trackWidth")
    private final Integer trackWidth;
    @b_2(value = "trackDeviceId")
    private final String trackDeviceId;
    @b_2(value = "trackLabel")
    private final String trackLabel;
    @b_2(value = "userAgent")
    private final String userAgent;

    /**
     * Argument order differs from field order. Facing mode is always "user" and frame rate always
     * null; neither can be passed in.
     */
    public CaptureParams(String userAgent, String trackLabel, String trackDeviceId, Integer trackWidth, Integer trackHeight, String createdAt, Integer imageWidth, Integer imageHeight, FaceFilter filter, CalibrationResult calibration) {
        this.userAgent = userAgent;
        this.trackLabel = trackLabel;
        this.trackDeviceId = trackDeviceId;
        this.trackWidth = trackWidth;
        this.trackHeight = trackHeight;
        this.trackFacingMode = "user";
        this.trackFrameRate = null;
        this.createdAt = createdAt;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.filter = filter;
        this.calibration = calibration;
    }
}
