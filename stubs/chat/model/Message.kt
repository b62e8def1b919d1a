// Stand-in for the chat SDK's class of this name (the vendor SDK is not served): only the types its callers name.
package chat.model

/**
 * A chat message; FileAttachment is one that carries a file.
 */
open class Message {
    open class FileAttachment : Message()
}
