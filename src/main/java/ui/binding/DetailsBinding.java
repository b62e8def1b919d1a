/*
 * Stores the nine view references of a details layout, an image and a title inside a ViewGroup
 * root plus several plain View parts, exactly as the caller passes them.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class DetailsBinding {
    @NonNull
    public final ViewGroup root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final View leftEdge;

    @NonNull
    public final View rightEdge;

    @NonNull
    public final View topBar;

    @NonNull
    public final View bottomBar;

    @NonNull
    public final View accent;

    @NonNull
    public final View shadow;

    /**
     * The six parameters after title are all typed View, so any View compiles in any of those
     * slots, and the argument order alone decides which field each lands in.
     */
    public DetailsBinding(@NonNull ViewGroup root, @NonNull ImageView image,
            @NonNull TextView title, @NonNull View leftEdge, @NonNull View rightEdge,
            @NonNull View topBar, @NonNull View bottomBar, @NonNull View accent,
            @NonNull View shadow) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.leftEdge = leftEdge;
        this.rightEdge = rightEdge;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.accent = accent;
        this.shadow = shadow;
    }
}
