// Stand-in for datatransport cct's CctTransportBackend (its request/response types and JSON encoder).
package transport;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

/**
 * Only holds settings; datatransport's CctTransportBackend also sends batched events over HTTP.
 */
public class CctBackend {
    public interface Encoder {
        void encode(Object body, Writer writer) throws IOException;
    }

    public static final class HttpRequest {
        public final URL url;
        public final Object body;
        public final String apiKey;

        public HttpRequest(URL url, Object body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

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

    public final int readTimeout;
    public final Encoder encoder;

    public CctBackend(int readTimeout, Encoder encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }
}
