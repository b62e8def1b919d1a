package socketdi;

/**
 * The module of the app.* graph that makes the socket service (its providers take it and use no
 * member of it).
 */
public class WsServiceModule {
}
