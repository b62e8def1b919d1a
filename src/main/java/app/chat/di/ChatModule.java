package app.chat.di;

import socketdi.WsServiceModule;

/**
 * The module of the app.* graph that the chat, socket and HTTP client providers take; they use no
 * member of it. One instance stands for every such module, as the graph hands the same one to each.
 */
public final class ChatModule extends WsServiceModule {
}
