// Stand-in for the minified PainterResources_androidKt (c2.e_2) of the re-typed build: a(id, composer) = painterResource
// with the trimmed changed passed as 0, handing on to the served androidx.compose.ui 1.7.x.
package c2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.graphics.painter.Painter;

public final class e_2 {
    private e_2() {}

    public static Painter a(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
