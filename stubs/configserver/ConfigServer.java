// Stands in for the app's remote config server, which can't be had: a small HTTP server that serves
// the JSON files of one folder ({key}.json, more_apps.json, the shows list) at /<file name>.
// Start: java -cp <classes> configserver.ConfigServer [port] [folder] (defaults 8090, config), then
// run the app with -Dconfig.base.url=http://127.0.0.1:<port>/ .
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class ConfigServer {
    private final HttpServer server;

    private ConfigServer(HttpServer server) {
        this.server = server;
    }

    /** Serves folder on port of the loopback address (0 picks a free port). */
    public static ConfigServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> serve(exchange, folder));
        server.start();
        return new ConfigServer(server);
    }

    /** The base URL to give the app as config.base.url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void serve(HttpExchange exchange, File folder) throws IOException {
        try (exchange) {
            String name = exchange.getRequestURI().getPath().substring(1);
            File file = new File(folder, name);
            boolean plainName = !name.isEmpty() && !name.contains("/") && !name.contains("\\") && !name.startsWith(".");
            if (!"GET".equals(exchange.getRequestMethod()) || !plainName || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File folder = new File(args.length > 1 ? args[1] : "config");
        ConfigServer server = start(port, folder);
        System.out.println("Config server: " + server.baseUrl() + " serving " + folder.getAbsolutePath());
    }
}
