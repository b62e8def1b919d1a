package core;

/**
 * A provider of the Gson that the chat socket's message adapter reads with.
 */
public interface GsonSupplier extends n40.a_2 {
}
