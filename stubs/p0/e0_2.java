// Stand-in for the minified ColorsKt (p0.e0_2) of the re-typed build: a_6 = LocalColors of the served
// androidx.compose.material 1.7.x (Java, as it is internal to Kotlin callers).
package p0;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class e0_2 {
    private e0_2() {}

    public static final ProvidableCompositionLocal<Colors> a_6 = ColorsKt.getLocalColors();
}
