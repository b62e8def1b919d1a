// Stand-in for the minified ComposeUiNode (x1.e_2) of the re-typed build: a_2 holds the ComposeUiNode
// companion members of the served androidx.compose.ui 1.7.x (b_5 = Constructor, f_4 = SetMeasurePolicy,
// e_4 = SetResolvedCompositionLocals, i = SetCompositeKeyHash). Java, as the interface is
// PublishedApi-internal to Kotlin.
package x1;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class e_2 {
    private e_2() {}

    public static final class a_2 {
        private a_2() {}

        public static final Function0<ComposeUiNode> b_5 = ComposeUiNode.Companion.getConstructor();
        public static final Function2<ComposeUiNode, MeasurePolicy, Unit> f_4 = ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> e_4 =
                ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        public static final Function2<ComposeUiNode, Integer, Unit> i = ComposeUiNode.Companion.getSetCompositeKeyHash();
    }
}
