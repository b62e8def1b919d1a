package chat

/**
 * A chat message as the session reports it to its listeners.
 */
class Message
