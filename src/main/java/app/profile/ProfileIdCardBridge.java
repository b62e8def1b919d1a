package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Calls the compiled ProfileIdCard composable, which Kotlin source can only call in source form. */
final class ProfileIdCardBridge {
    private ProfileIdCardBridge() {}

    static void profileIdCard(Modifier modifier, ProfileIDViewState state, Function1<String, Unit> onSubmit,
            Composer composer, int changed, int defaults) {
        ProfileIdCardKt.ProfileIdCard(modifier, state, onSubmit, composer, changed, defaults);
    }
}
