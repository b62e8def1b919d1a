/*
 * A FrameLayout that carries a public HashMap from Integer keys to Views; nothing in this class
 * itself reads or writes the map.
 */
package app.gesture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

public final class ViewCacheLayout extends FrameLayout {

    @SuppressLint("UseSparseArrays")
    public final HashMap<Integer, View> viewCache = new HashMap<>();

    public ViewCacheLayout(Context context) {
        super(context);
    }
}
