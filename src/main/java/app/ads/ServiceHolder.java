/*
 * Builds one ServiceFactory when the class is first loaded and keeps it in a static field that
 * callers read directly. The base URL is read from the config.base.url system property, falling
 * back to DEFAULT_BASE_URL. Responses are parsed through a Gson converter.
 */
package app.ads;

import com.google.gson.Gson;

import ce.ServiceFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit client of the config server, built once with a Gson converter. The server's
 * base URL is the system property config.base.url, so that a run can point it at this machine; it
 * defaults to the app's own server.
 */
public final class ServiceHolder {
    public static final String DEFAULT_BASE_URL = "https://config.example/";

    /**
     * Not final, so other code can replace it. create() runs only here, at class initialization,
     * so setting config.base.url after this class has loaded has no effect on this instance.
     */
    public static ServiceFactory serviceFactory = create();

    private ServiceHolder() {
    }

    private static ServiceFactory create() {
        ServiceFactory.Builder builder = new ServiceFactory.Builder();
        builder.baseUrl(System.getProperty("config.base.url", DEFAULT_BASE_URL));
        builder.converterFactories.add(GsonConverterFactory.create(new Gson()));
        return builder.build();
    }
}
