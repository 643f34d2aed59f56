/*
 * Runs one accepting thread per started server and hands every connection to its own daemon
 * thread. That thread reads the request line and headers, maps the path to a file through resolve,
 * and writes status, headers and bytes through serve and respond before closing the socket. root
 * is shared state, written by setRootPath on the caller's thread and read by each request, so it
 * can change while the server runs. startServer and stopServer are synchronized and may be called
 * repeatedly; onStartCommand starts the server and onDestroy stops it.
 */
package com.apps.smartviewtv.casttv.screenmirroring.webserver;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The app's local HTTP server, which hands the phone's files to the TV. Cast screens bind to it, give it the folder
 * (or the file) to serve with setRootPath, and start it; it then answers GET and HEAD for /<file name> in that
 * folder on PORT, with the file's content type and byte ranges (206 and Content-Range) for the TV's player.
 * stopServer closes the socket; the screens' URL is ToastHelper's getServerUrl.
 */
public class ServerService extends Service {
    /** The port the server listens on: system property cast.server.port, 8080 by default. */
    public static final int PORT = Integer.getInteger("cast.server.port", 8080);
    private static final String TAG = "ServerService";
    /**
     * Extension to MIME type, filled from the pair array below; keys are lower case, and
     * contentType lowercases the extension before the lookup.
     */
    private static final Map<String, String> CONTENT_TYPES = new HashMap<>();

    static {
        String[] types = {"mp4", "video/mp4", "m4v", "video/mp4", "mkv", "video/x-matroska", "webm", "video/webm",
                "3gp", "video/3gpp", "avi", "video/x-msvideo", "mov", "video/quicktime", "mp3", "audio/mpeg",
                "m4a", "audio/mp4", "aac", "audio/aac", "wav", "audio/wav", "ogg", "audio/ogg", "flac", "audio/flac",
                "jpg", "image/jpeg", "jpeg", "image/jpeg", "png", "image/png", "gif", "image/gif",
                "webp", "image/webp", "bmp", "image/bmp"};
        // The array holds extension and type in turn, so the loop steps by two.
        for (int i = 0; i < types.length; i += 2) {
            CONTENT_TYPES.put(types[i], types[i + 1]);
        }
    }

    private final LocalBinder binder = new LocalBinder();
    /**
     * volatile, so a path set on the binder caller's thread is seen by the request threads.
     */
    private volatile File root;
    private ServerSocket serverSocket;
    private Thread acceptor;

    public class LocalBinder extends Binder {
        /**
         * Binding in the same process returns this service object itself, so callers call
         * setRootPath and startServer on it directly.
         */
        public ServerService getServerService() {
            return ServerService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startServer();
        // START_NOT_STICKY: if the system kills the process, the service is not recreated on its
        // own.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopServer();
        super.onDestroy();
    }

    /** The folder whose files are served, or a single file, which is then the only one served. */
    public void setRootPath(String path) {
        root = path != null ? new File(path) : null;
    }

    public synchronized void startServer() {
        // A second call while running does nothing, so the port is bound once.
        if (serverSocket != null) {
            return;
        }
        try {
            serverSocket = new ServerSocket(PORT);
        } catch (IOException e) {
            Log.e(TAG, "Cannot listen on port " + PORT, e);
            // The field stays null after a bind failure, so a later call tries again.
            return;
        }
        // The thread keeps its own reference, because stopServer sets the field to null while the
        // loop may still be running.
        ServerSocket socket = serverSocket;
        acceptor = new Thread(() -> accept(socket), "ServerService");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public synchronized void stopServer() {
        if (serverSocket != null) {
            try {
                // Closing the socket makes the blocked accept() throw, which ends the accepting
                // loop.
                serverSocket.close();
            } catch (IOException ignored) {
            }
            serverSocket = null;
            // The socket is let go only once the accepting thread leaves accept(); until then a
            // new connection could still be taken, so wait for it.
            try {
                // The wait is capped at two seconds, so stopServer returns even if the thread has
                // not yet left.
                acceptor.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void accept(ServerSocket socket) {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                // A connection accepted just as the socket closed is dropped, not served.
                if (socket.isClosed()) {
                    client.close();
                    return;
                }
                // One daemon thread per connection, so a long transfer does not hold up the next
                // request, and these threads do not keep the JVM running.
                Thread worker = new Thread(() -> handle(client), "ServerService-client");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void handle(Socket client) {
        // try-with-resources closes the socket after one request, which matches the Connection:
        // close header.
        try (Socket socket = client) {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            // ISO_8859_1 maps each byte to one char, so the header lines are read without charset
            // decoding errors.
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            if (requestLine == null) {
                return;
            }
            String range = null;
            // Headers are read up to the blank line; a later Range header replaces an earlier one,
            // and the six characters of "range:" are cut off before trimming.
            for (String line = reader.readLine(); line != null && !line.isEmpty(); line = reader.readLine()) {
                if (line.toLowerCase(Locale.US).startsWith("range:")) {
                    range = line.substring(6).trim();
                }
            }
            // The screens put file names into the URL as they are, so the path may hold spaces.
            int pathStart = requestLine.indexOf(' ') + 1;
            int pathEnd = requestLine.lastIndexOf(" HTTP/");
            String method = pathStart > 0 ? requestLine.substring(0, pathStart - 1) : requestLine;
            boolean head = method.equals("HEAD");
            // Example: "GET /My Clip.mp4 HTTP/1.1" gives method GET and path "/My Clip.mp4". A
            // line with no space, or with no " HTTP/" after the path, gets 405, as does any method
            // other than GET or HEAD.
            if (pathStart == 0 || pathEnd < pathStart || !(head || method.equals("GET"))) {
                respond(out, "405 Method Not Allowed", null, 0, null);
                return;
            }
            File file = resolve(requestLine.substring(pathStart, pathEnd));
            if (file == null) {
                respond(out, "404 Not Found", null, 0, null);
                return;
            }
            serve(out, file, range, head);
        } catch (IOException e) {
            Log.w(TAG, "Request failed", e);
        }
    }

    /** The served file a request path names, or null when there is none. */
    File resolve(String requestPath) throws IOException {
        // Read once into base, so a concurrent setRootPath cannot change the root halfway through
        // a request.
        File base = root;
        int query = requestPath.indexOf('?');
        String path = query >= 0 ? requestPath.substring(0, query) : requestPath;
        // Plus signs are escaped first, so URLDecoder keeps them as plus instead of turning them
        // into spaces, while "%20" still decodes to a space: "/My%20Clip+1.mp4" becomes "/My
        // Clip+1.mp4" before the leading slashes are dropped.
        String name = URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");
        while (name.startsWith("/")) {
            name = name.substring(1);
        }
        // With no root set, or a path that names nothing after the slashes, such as "/", the
        // request gets 404.
        if (base == null || name.isEmpty()) {
            return null;
        }
        File file;
        if (base.isFile()) {
            // A single-file root serves only a request whose name equals that file's name exactly.
            file = name.equals(base.getName()) ? base : null;
        } else {
            // The name may contain slashes, so files in subfolders of the root are reachable.
            file = new File(base, name);
            String folder = base.getCanonicalPath() + File.separator;
            // Canonical paths resolve ".." and symbolic links, so "../other.mp4" under root
            // /sdcard/Movies lands outside "/sdcard/Movies/" and is refused. The trailing
            // separator keeps a sibling folder such as /sdcard/Movies2 from matching.
            if (!file.getCanonicalPath().startsWith(folder)) {
                file = null;
            }
        }
        // Folders and missing files give null, which the caller turns into 404.
        return file != null && file.isFile() ? file : null;
    }

    private void serve(OutputStream out, File file, String range, boolean head) throws IOException {
        long length = file.length();
        long start = 0;
        long end = length - 1;
        String status = "200 OK";
        String contentRange = null;
        // Only a single "bytes=" range is honoured; a missing header, another unit or several
        // ranges get the whole file with 200.
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] bounds = range.substring(6).split("-", -1);
            try {
                if (bounds[0].isEmpty()) {
                    // A suffix range counts from the end: "bytes=-200" on a 1000-byte file gives
                    // start 800 and end 999, and a suffix larger than the file starts at 0.
                    start = Math.max(0, length - Long.parseLong(bounds[1]));
                } else {
                    start = Long.parseLong(bounds[0]);
                    if (!bounds[1].isEmpty()) {
                        // The end is clamped to the last byte: "bytes=500-99999" on 1000 bytes
                        // gives 500-999, and "bytes=500-" also ends at 999.
                        end = Math.min(end, Long.parseLong(bounds[1]));
                    }
                }
            } catch (NumberFormatException e) {
                // Bounds that are not numbers fall back to the whole file, which still goes out as
                // 206 with a full Content-Range.
                start = 0;
                end = length - 1;
            }
            if (start >= length || start > end) {
                respond(out, "416 Range Not Satisfiable", null, 0, "bytes */" + length);
                return;
            }
            status = "206 Partial Content";
            contentRange = "bytes " + start + "-" + end + "/" + length;
        }
        // The bounds are inclusive, so 0-99 is 100 bytes; an empty file with no range gives count
        // 0 and a 200 with no body.
        long count = end - start + 1;
        respond(out, status, contentType(file.getName()), count, contentRange);
        // HEAD gets the same headers, Content-Length included, but no body.
        if (head) {
            return;
        }
        try (RandomAccessFile input = new RandomAccessFile(file, "r")) {
            input.seek(start);
            byte[] buffer = new byte[64 * 1024];
            while (count > 0) {
                // The read is capped at the remaining count, so the int cast cannot overflow and
                // no byte past the range's end is sent; a file that shrank ends the loop at end of
                // file.
                int read = input.read(buffer, 0, (int) Math.min(buffer.length, count));
                if (read < 0) {
                    break;
                }
                out.write(buffer, 0, read);
                count -= read;
            }
        }
        out.flush();
    }

    private static void respond(OutputStream out, String status, String contentType, long length,
            String contentRange) throws IOException {
        StringBuilder headers = new StringBuilder("HTTP/1.1 ").append(status).append("\r\n");
        // Accept-Ranges goes out on every response, errors included, so the player learns it may
        // ask for ranges.
        headers.append("Accept-Ranges: bytes\r\n");
        if (contentType != null) {
            headers.append("Content-Type: ").append(contentType).append("\r\n");
        }
        if (contentRange != null) {
            headers.append("Content-Range: ").append(contentRange).append("\r\n");
        }
        headers.append("Content-Length: ").append(length).append("\r\n");
        // Any origin may fetch the files, and Connection: close tells the client that each socket
        // carries one request.
        headers.append("Access-Control-Allow-Origin: *\r\nConnection: close\r\n\r\n");
        out.write(headers.toString().getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    static String contentType(String fileName) {
        int dot = fileName.lastIndexOf('.');
        // The extension is the text after the last dot, lowercased: "Clip.MP4" gives video/mp4,
        // while a name with no dot or an unknown extension gets application/octet-stream.
        String type = dot >= 0 ? CONTENT_TYPES.get(fileName.substring(dot + 1).toLowerCase(Locale.US)) : null;
        return type != null ? type : "application/octet-stream";
    }
}
