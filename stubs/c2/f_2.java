// Stand-in for the minified PrimitiveResources_androidKt (c2.f_2) of the re-typed build: a(id, composer) = dimensionResource
// with the trimmed changed passed as 0, handing on to the served androidx.compose.ui 1.7.x.
package c2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;


public final class f_2 {
    private f_2() {}

    public static float a(int id, Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }
}
