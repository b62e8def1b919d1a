// Stand-in for the chat SDK's (not served) offline form page: t0 holds its form state (cb0.l_2).
package ru.eltebex.chat_gui.chat.offlineform

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableStateFlow

class OfflineFormPage : Fragment() {
    @JvmField val t0 = MutableStateFlow(cb0.l_2())
}
