/*
 * Holds a BlurView and the ImageView used as its background, both set once by the constructor and
 * never reassigned.
 */
package ui.binding;

import android.widget.ImageView;

import eightbitlab.com.blurview.BlurView;

public final class BlurBinding {
    public final BlurView blurView;

    public final ImageView backgroundImage;

    public BlurBinding(BlurView blurView, ImageView backgroundImage) {
        this.blurView = blurView;
        this.backgroundImage = backgroundImage;
    }
}
