/*
 * Shows the welcome bonus about content as a rounded bottom sheet by hosting a ComposeView inside
 * the dialog fragment. onCreateView themes the content with AppTheme and wires two callbacks: the
 * link opens a language-specific bonus page in another activity, and close dismisses the sheet.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.welcomebonus.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.evdatec.android.v2.theme.AppTheme
import java.util.Locale
import ru.zentano.android.view.base.ui.dialog.RoundedBottomSheetDialogFragment

class DashboardWelcomeBonusAboutDialog : RoundedBottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
            ComposeView(requireContext()).apply {
                // Keeps the composition until the view tree's lifecycle is destroyed, so it is
                // released with the fragment's view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    AppTheme {
                        // The link path takes the current Compose locale language lowercased with
                        // Locale.ROOT, so German gives a "de" segment; onClose is remembered per
                        // fragment, so recompositions reuse the same dismiss reference.
                        DashboardWelcomeBonusAboutView(
                            modifier = Modifier.fillMaxWidth(),
                            onLinkTapped = {
                                val languageCode = androidx.compose.ui.text.intl.Locale.current.language.lowercase(Locale.ROOT)
                                val openUrlIntent = Intent(Intent.ACTION_VIEW)
                                openUrlIntent.data = Uri.parse("https://evdatec.com/$languageCode/bonus")
                                context.startActivity(openUrlIntent)
                            },
                            onClose = remember(this@DashboardWelcomeBonusAboutDialog) { ::dismiss }
                        )
                    }
                }
            }

    companion object {
        /**
         * Takes no arguments, so every instance starts in the same state.
         */
        fun newInstance(): DashboardWelcomeBonusAboutDialog = DashboardWelcomeBonusAboutDialog()
    }
}
