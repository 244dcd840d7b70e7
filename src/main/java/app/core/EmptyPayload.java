package app.core;

/**
 * The payload of an Element that carries nothing.
 */
public class EmptyPayload implements Payload {
}
