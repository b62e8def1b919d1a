// Stand-in for ML Kit face detection (not served): the detector has no model, so every image it is
// given completes at once with no faces found.
package com.google.mlkit.vision.face

import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import java.io.Closeable

class Face(val boundingBox: Rect, val headEulerAngleZ: Float)

interface FaceDetector : Closeable {
    fun process(image: InputImage): Task<List<Face>>
}

object FaceDetection {
    @JvmStatic
    fun getClient(options: FaceDetectorOptions): FaceDetector = object : FaceDetector {
        override fun process(image: InputImage): Task<List<Face>> = Tasks.forResult(emptyList())
        override fun close() = Unit
    }
}

class FaceDetectorOptions private constructor() {
    /**
     * The setters here ignore their arguments and build() keeps no options, unlike ML Kit, where
     * the chosen modes and minimum face size shape detection.
     */
    class Builder {
        fun setPerformanceMode(performanceMode: Int) = this
        fun setLandmarkMode(landmarkMode: Int) = this
        fun setClassificationMode(classificationMode: Int) = this
        fun setMinFaceSize(minFaceSize: Float) = this
        fun build() = FaceDetectorOptions()
    }

    companion object {
        const val LANDMARK_MODE_NONE = 1
        const val LANDMARK_MODE_ALL = 2
        const val CLASSIFICATION_MODE_NONE = 1
        const val CLASSIFICATION_MODE_ALL = 2
        const val PERFORMANCE_MODE_FAST = 1
        const val PERFORMANCE_MODE_ACCURATE = 2
    }
}
