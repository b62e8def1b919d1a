// Stand-in for the minified landscapist-glide name rz.e_2 (com.github.skydoves:landscapist-glide is
// served): b = GlideImage in its compiled form, for a build whose GlideImage took the model itself and
// had no request-type parameter. It hands on to the served GlideImage with a drawable request; the
// defaulted-parameter mask is moved past the added parameter, and the changed flags are passed as 0
// (nothing known to be unchanged).
package rz;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.skydoves.landscapist.ImageOptions;
import com.skydoves.landscapist.components.ImageComponent;
import com.skydoves.landscapist.glide.GlideImage;
import com.skydoves.landscapist.glide.GlideRequestType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class e_2 {
    private e_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Object model, Modifier modifier, Function2 requestBuilder, Function2 requestOptions,
            Function0 requestListener, ImageComponent component, ImageOptions imageOptions,
            Function1 onImageStateChanged, int previewPlaceholder, Function4 loading, Function4 success,
            Function4 failure, Composer composer, int changed, int changed1, int defaults) {
        Function0<Object> imageModel = () -> model;
        int movedDefaults = (defaults & 0b11) | (1 << 2) | ((defaults >> 2) << 3);
        GlideImage.GlideImage(imageModel, modifier, GlideRequestType.DRAWABLE, requestBuilder, requestOptions,
                requestListener, component, imageOptions, onImageStateChanged, previewPlaceholder, loading,
                success, failure, composer, 0, 0, movedDefaults);
    }
}
