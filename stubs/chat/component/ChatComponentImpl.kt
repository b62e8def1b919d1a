// Stand-in for the chat SDK's class of this name (the vendor SDK is not served): only the type its callers name.
package chat.component

/**
 * The chat's long-lived parts built for the application context; ChatComponentHolder keeps the one
 * in use.
 */
class ChatComponentImpl
