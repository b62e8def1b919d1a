/*
 * Plain mutable bag of recording and capture settings with public fields and no logic, so any
 * field left unset keeps its Java default of zero, false or null.
 */
package camera;

import com.otaliastudios.cameraview.controls.VideoCodec;

import encoding.VideoEncoder;

import java.io.File;

public final class CameraSettings {
    public int zoomSteps;
    public com.otaliastudios.cameraview.controls.AudioCodec audio;
    public File outputFile;
    public com.otaliastudios.cameraview.controls.Audio flash;
    public long maxDuration;
    public boolean recording;
    public int sensorOffset;
    public int maxSize;
    public VideoEncoder encoder;
    public int jpegQuality;
    public int frameRate;
    public VideoCodec mode;
}
