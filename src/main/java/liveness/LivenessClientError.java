package liveness;

import java.util.List;

import cg.b_2;

/**
 * No constructor or accessors are declared, so every field starts null.
 */
public final class LivenessClientError {
    @b_2(value = "videoDevices")
    private List<Object> videoDevices;
    @b_2(value = "clientErrorMessage")
    private String clientErrorMessage;
    @b_2(value = "clientErrorName")
    private String clientErrorName;
}
