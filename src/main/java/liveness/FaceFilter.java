package liveness;

import cg.b_2;

public final class FaceFilter {
    @b_2(value = "faceStatus")
    private final String faceStatus;
    @b_2(value = "faceMesh")
    private TradeView faceMesh;

    /**
     * Only faceStatus is taken here; faceMesh is not a constructor argument.
     */
    public FaceFilter(String faceStatus) {
        this.faceStatus = faceStatus;
    }
}
