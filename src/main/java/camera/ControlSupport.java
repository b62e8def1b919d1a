package camera;

import com.otaliastudios.cameraview.controls.a_2;
import com.otaliastudios.cameraview.controls.b_2;
import com.otaliastudios.cameraview.controls.c_2;
import com.otaliastudios.cameraview.controls.e_2;
import com.otaliastudios.cameraview.controls.f_2;
import com.otaliastudios.cameraview.controls.g_2;
import com.otaliastudios.cameraview.controls.h_2;
import com.otaliastudios.cameraview.controls.i_2;
import com.otaliastudios.cameraview.controls.j_2;
import com.otaliastudios.cameraview.controls.k_2;
import com.otaliastudios.cameraview.controls.l_2;
import com.otaliastudios.cameraview.controls.m_2;
import com.otaliastudios.cameraview.controls.n_2;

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
    /**
     * Raw sets that start empty. Constructor capacities are only sizing hints.
     */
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
     * hdrModes, filterModes, pictureFormats, videoCodecs and modes are never consulted by
     * isSupported.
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
    public final boolean isSupported(c_2 key) {
        // Classes are compared by equality, so a key whose runtime class is a subclass matches no
        // branch and yields false.
        final Class clazz = key.getClass();
        // Types listed with values() count every constant as supported. Set-backed types accept
        // only what was added to their set.
        return (clazz.equals(a_2.class) ? Arrays.asList(a_2.values())
                : clazz.equals(f_2.class) ? Collections.unmodifiableSet(this.flashModes)
                : clazz.equals(g_2.class) ? Collections.unmodifiableSet(this.facingModes)
                : clazz.equals(h_2.class) ? Arrays.asList(h_2.values())
                : clazz.equals(i_2.class) ? Collections.unmodifiableSet(this.audioModes)
                : clazz.equals(j_2.class) ? Arrays.asList(j_2.values())
                : clazz.equals(m_2.class) ? Arrays.asList(m_2.values())
                : clazz.equals(b_2.class) ? Arrays.asList(b_2.values())
                : clazz.equals(n_2.class) ? Collections.unmodifiableSet(this.gridModes)
                : clazz.equals(e_2.class) ? Arrays.asList(e_2.values())
                : clazz.equals(l_2.class) ? Arrays.asList(l_2.values())
                : clazz.equals(k_2.class) ? Collections.unmodifiableSet(this.engineTypes)
                : Collections.emptyList()).contains(key);
    }
}
