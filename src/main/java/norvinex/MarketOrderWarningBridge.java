/*
 * Hands every argument from the Kotlin MarketOrderWarning wrapper, unchanged and in order, to the
 * static MarketOrderWarningKt.MarketOrderWarning.
 */
package norvinex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Calls the compiled MarketOrderWarning composable, which Kotlin source can only call in source form. */
final class MarketOrderWarningBridge {
    /**
     * Only the static method is used, so no instance is ever made.
     */
    private MarketOrderWarningBridge() {}

    static void marketOrderWarning(Modifier modifier, MarketOrderWarningViewState viewState,
            Function1<Boolean, Unit> onCheckbox1Changed, Function1<Boolean, Unit> onCheckbox2Changed,
            Function1<Boolean, Unit> onCheckbox3Changed, Function1<Boolean, Unit> onCheckbox4Changed,
            Function0<Unit> onOkClick, Composer composer, int changed, int defaults) {
        // Argument order must match the target's parameters; changed and defaults pass through
        // unaltered.
        MarketOrderWarningKt.MarketOrderWarning(modifier, viewState, onCheckbox1Changed, onCheckbox2Changed,
                onCheckbox3Changed, onCheckbox4Changed, onOkClick, composer, changed, defaults);
    }
}
