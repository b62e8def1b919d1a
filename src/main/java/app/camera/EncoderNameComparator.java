/*
 * Orders MediaCodecInfo entries so codecs whose name makes DeviceEncoders.f return true come
 * before those where it returns false; the arguments are swapped in Boolean.compare to put true
 * first, and equal results compare as 0.
 */
package app.camera;

import android.media.MediaCodecInfo;

import com.otaliastudios.cameraview.internal.DeviceEncoders;

import java.util.Comparator;

public final class EncoderNameComparator implements Comparator {
    public final DeviceEncoders encoders;

    public EncoderNameComparator(DeviceEncoders encoders) {
        this.encoders = encoders;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        MediaCodecInfo codecInfoA = (MediaCodecInfo) obj;
        MediaCodecInfo codecInfoB = (MediaCodecInfo) obj2;
        boolean preferredFor = DeviceEncoders.f(codecInfoA.getName());
        int compare = Boolean.compare(DeviceEncoders.f(codecInfoB.getName()), preferredFor);
        return compare;
    }
}
