package messaging;

/**
 * Talks to the messaging registration service. Its replies are read by TaskDispatcher (kinds
 * other than 8), which maps the result bundle to a token or an IOException.
 */
public final class RpcClient {
}
