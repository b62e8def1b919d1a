// Stand-in for the chat SDK's (not served) listener of a chat connection's events: only the type
// its repository interface names.
package app.chat.interactor

interface ConnectListener
