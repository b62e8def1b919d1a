// Stand-in for the chat SDK's classes of these names (the vendor SDK is not served): only the members
// the app's merged listeners call.
package chat

import android.view.MenuItem
import android.widget.PopupMenu
import androidx.lifecycle.MutableLiveData
import chat.model.MessageStatus

/**
 * The chat screen's controller: the attachment the client picked to open.
 */
class ChatController {
    @JvmField val attachmentSelected = MutableLiveData<AttachmentFile?>()

    /** A message's content as the chat shows it. */
    class Content(@JvmField val attachment: AttachmentFile?)

    object Constants {
        const val DEFAULT_FLAGS = 0
    }
}

/**
 * The choices of a message that failed to send (send again, delete). The chat service that would
 * take them can't be had, so the choice is left unhandled.
 */
class MenuItemClickListener(status: MessageStatus, controller: ChatController) :
    PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean = false
}
