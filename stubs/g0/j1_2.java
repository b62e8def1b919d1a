// Stand-in for the minified RowKt (g0.j1_2) of the re-typed build: a = rowMeasurePolicy with the
// trimmed changed passed as 0, handing on to the served androidx.compose.foundation.layout 1.7.x.
package g0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class j1_2 {
    private j1_2() {}

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
