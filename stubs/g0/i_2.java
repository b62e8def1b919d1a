// Stand-in for the minified BoxKt (g0.i_2) of the re-typed build: c = rememberBoxMeasurePolicy with the
// trimmed changed passed as 0, handing on to the served androidx.compose.foundation.layout 1.7.x.
package g0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class i_2 {
    private i_2() {}

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
