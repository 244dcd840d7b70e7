package transport;

import encoders.DataEncoder;
import java.net.URL;

/**
 * Sends batches of events to the collection server as gzip-compressed JSON POSTs (the sending is
 * done by TaskDispatcher kind 2).
 */
public final class TransportBackend {
    /**
     * One request: where to send it, the body to encode, and the API key (null for none).
     */
    public static final class HttpRequest {
        public final URL url;
        public final Object body;
        public final String apiKey;

        public HttpRequest(URL url, Object body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }

        /**
         * The same request sent to another URL, e.g. after a redirect.
         */
        public HttpRequest withUrl(URL newUrl) {
            return new HttpRequest(newUrl, this.body, this.apiKey);
        }
    }

    /**
     * The server's answer: status code, redirect URL (null unless redirected) and the time to
     * wait before the next request.
     */
    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }

    public final DataEncoder encoder;
    /**
     * Read timeout of each request, in milliseconds.
     */
    public final int readTimeout;

    public TransportBackend(DataEncoder encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }
}
