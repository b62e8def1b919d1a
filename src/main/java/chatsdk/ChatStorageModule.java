package chatsdk;

/**
 * The module of the app.* graph that opens the chat database (its provider takes it and uses no
 * member of it).
 */
public class ChatStorageModule {
}
