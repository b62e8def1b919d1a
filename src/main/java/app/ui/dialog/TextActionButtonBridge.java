package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.evdatec.android.v2.walletscreen.ui.KycAlertKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Calls the compiled KysAlertView composable, which Kotlin source can only call in source form. */
final class TextActionButtonBridge {
    private TextActionButtonBridge() {}

    static void kysAlertView(Modifier modifier, String message, boolean isEnabled, Function0<Unit> action,
            Composer composer, int changed, int defaults) {
        KycAlertKt.KysAlertView(modifier, message, isEnabled, action, composer, changed, defaults);
    }
}
