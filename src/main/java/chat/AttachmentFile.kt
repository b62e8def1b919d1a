package chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A file attached to a chat message; it goes to the attachment screen in its arguments.
 */
@Parcelize
class AttachmentFile : Parcelable
