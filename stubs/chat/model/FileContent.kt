// Stand-in for the chat SDK's class of this name (the vendor SDK is not served): only the type its callers name.
package chat.model

/**
 * A file attached to a draft or an outgoing message.
 */
class FileContent
