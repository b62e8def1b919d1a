// Stand-in for the minified LayoutKt (v1.t_2) of the re-typed build: hands on to the served
// androidx.compose.ui 1.7.x (c = modifierMaterializerOf, a = MultiMeasureLayout).
package v1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class t_2 {
    private t_2() {}

    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> c(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    @SuppressWarnings("unchecked")
    public static void a(Modifier modifier, Function2 content, MeasurePolicy measurePolicy, Composer composer, int changed, int defaults) {
        LayoutKt.MultiMeasureLayout(modifier, content, measurePolicy, composer, changed, defaults);
    }
}
