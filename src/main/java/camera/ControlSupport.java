/*
 * Holds what a camera supports: zoom and exposure values, feature flags, and sets of allowed
 * control values that start empty and are filled by subclasses or callers. isSupported answers for
 * one control value. For some control classes every enum constant counts as supported, for others
 * the value must be in one of the sets, and any other class is unsupported. The sets are read
 * through unmodifiable views, so each answer reflects their contents at call time.
 */
package camera;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.AudioCodec;
import com.otaliastudios.cameraview.controls.Control;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.controls.VideoCodec;
import com.otaliastudios.cameraview.controls.WhiteBalance;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public abstract class ControlSupport {
    public float maxZoom;
    public float minZoom;
    public float zoomLevel;
    public float exposureLevel;
    public boolean autoFocusEnabled;
    public boolean fullscreen;
    public boolean lockEnabled;
    public final HashSet gridModes;
    public final HashSet flashModes;
    public final HashSet facingModes;
    public final HashSet audioModes;
    public final HashSet hdrModes;
    public final HashSet filterModes;
    public final HashSet pictureFormats;
    public final HashSet videoCodecs;
    public final HashSet engineTypes;
    public final HashSet modes;

    /**
     * The numbers are only initial capacity hints; every set begins empty and can grow past them.
     */
    public ControlSupport() {
        this.gridModes = new HashSet<>(5);
        this.flashModes = new HashSet<>(2);
        this.facingModes = new HashSet<>(4);
        this.audioModes = new HashSet<>(2);
        this.hdrModes = new HashSet<>(15);
        this.filterModes = new HashSet<>(5);
        this.pictureFormats = new HashSet<>(4);
        this.videoCodecs = new HashSet<>(3);
        this.engineTypes = new HashSet<>(2);
        this.modes = new HashSet<>(2);
    }

    // Picks the supported values for the key's control type and checks the key against them.
    public final boolean isSupported(Control key) {
        // getClass() is compared with equals, so a match needs the key's exact runtime class; for
        // example a Grid key takes the all-values list and returns true, while a class not listed
        // falls to the empty list and returns false.
        final Class clazz = key.getClass();
        return (clazz.equals(Audio.class) ? Arrays.asList(Audio.values())
                : clazz.equals(Facing.class) ? Collections.unmodifiableSet(this.flashModes)
                : clazz.equals(Flash.class) ? Collections.unmodifiableSet(this.facingModes)
                : clazz.equals(Grid.class) ? Arrays.asList(Grid.values())
                : clazz.equals(Hdr.class) ? Collections.unmodifiableSet(this.audioModes)
                : clazz.equals(Mode.class) ? Arrays.asList(Mode.values())
                : clazz.equals(VideoCodec.class) ? Arrays.asList(VideoCodec.values())
                : clazz.equals(AudioCodec.class) ? Arrays.asList(AudioCodec.values())
                : clazz.equals(WhiteBalance.class) ? Collections.unmodifiableSet(this.gridModes)
                : clazz.equals(Engine.class) ? Arrays.asList(Engine.values())
                : clazz.equals(Preview.class) ? Arrays.asList(Preview.values())
                : clazz.equals(PictureFormat.class) ? Collections.unmodifiableSet(this.engineTypes)
                : Collections.emptyList()).contains(key);
    }
}
