// Stand-in for the chat SDK's class of this name (the vendor SDK is not served): only the type its callers name.
package chat.model

/**
 * A message draft as DraftStorage keeps it.
 */
class BalanceBinding
