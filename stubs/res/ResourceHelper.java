// Stand-in name for the minified AndroidX resources helper res.ResourceHelper (core is served):
// ResourcesCompat's cached TypedValue and its API 21 drawable lookup.
package res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import androidx.core.content.res.ResourcesCompat;

public final class ResourceHelper {
    public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();

    private ResourceHelper() {}

    public static final class Api21 {
        private Api21() {}

        public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(resources, id, theme);
        }
    }
}
