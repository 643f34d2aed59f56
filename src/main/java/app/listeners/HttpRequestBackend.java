/*
 * Bundles several unrelated callbacks behind one target object, and each method casts target to
 * the type it needs. The largest path, sendRequest, posts a gzip-compressed JSON body to a
 * transport backend URL. It turns the reply into a status code, an optional redirect URL and a
 * next-request delay. Other methods open a writable database, hook analytics breadcrumbs into
 * crash logging once the connector becomes available, reopen a screen after a successful activity
 * result, react to cast-state changes and clear intro overlays on dialog dismissal. Only
 * onDismissed reads kind; the rest depend only on what target is.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;

import analytics.AnalyticsConnector;
import audio.playback.SubscriberRegistry;
import breadcrumbs.AnalyticsListener;
import breadcrumbs.Subscriptions;
import y6.DialogBuilder;
import callbacks.PlaybackListener;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PlaylistActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.TvBrandsActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.YoutubeActivity;
import crashevents.BreadcrumbHandler;
import encoding.EncodingException;
import eventbus.Subscriber;
import inject.Deferred;
import inject.Provider;
import persistence.DatabaseHelper;
import persistence.MetricsStore;
import proto.LogResponse;
import proto.LogResponseParser;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import shared.CrashLogger;
import shared.Logging;
import support.TaggedHolder;
import transport.CctBackend;
import ui.CastVideoOverlayRunnable;
import util.Checks;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class HttpRequestBackend implements PlaybackListener, DialogBuilder.DialogCallback, ActivityResultCallback, MetricsStore.Producer, Deferred.Handler {
    /**
     * Read only by onDismissed: 1 targets PlaylistActivity, any other value TvBrandsActivity.
     */
    public final int kind;
    public final Object target;

    /**
     * Expects target to be a CctBackend and obj a CctBackend.HttpRequest. Connection and encoding
     * failures while sending become synthetic responses (500 and 400) instead of exceptions.
     * Anything else thrown, including failures while reading the reply, is rethrown unchanged
     * through sneakyThrow.
     */
    public final Object sendRequest(Object obj) throws IOException {
        try {
            CctBackend backend = (CctBackend) this.target;
            CctBackend.HttpRequest request = (CctBackend.HttpRequest) obj;
            Objects.requireNonNull(backend);
            Logging.backendDebug("Making request to: %s", request.url);
            HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
            // Connecting may take up to 30 seconds, while the read limit is the backend's
            // readTimeout value.
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(backend.readTimeout);
            httpURLConnection.setDoOutput(true);
            // Redirects are not followed, so 301, 302 and 307 reach the status check below and go
            // back to the caller together with their Location.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.4"));
            httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
            // The API key header is sent only when the request carries a key; a null key omits it.
            String apiKey = request.apiKey;
            if (apiKey != null) {
                httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }
            try {
                try {
                    OutputStream outputStream = httpURLConnection.getOutputStream();
                    try {
                        // The body is encoded straight into a gzip stream, matching the
                        // Content-Encoding header. The nested blocks close the gzip stream, which
                        // writes its trailer, and then the raw output stream, on both success and
                        // failure. Any close error is attached to the original one as suppressed.
                        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                        try {
                            backend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                        } catch (Throwable encodeError) {
                            try {
                                gZIPOutputStream.close();
                            } catch (Throwable closeError) {
                                encodeError.addSuppressed(closeError);
                            }
                            throw encodeError;
                        }
                        gZIPOutputStream.close();
                    } catch (Throwable writeError) {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Throwable closeError) {
                                writeError.addSuppressed(closeError);
                            }
                        }
                        throw writeError;
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (ConnectException | UnknownHostException connectError) {
                    Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
                    return new CctBackend.HttpResponse(500, null, 0L);
                }
            } catch (EncodingException | IOException encodingError) {
                Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", encodingError);
                return new CctBackend.HttpResponse(400, null, 0L);
            }
            // getResponseCode completes the exchange and waits for the status line, bounded by the
            // two timeouts set above.
            int responseCode = httpURLConnection.getResponseCode();
            Logging.backendDebug("Status Code: %d", responseCode);
            Logging.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
            Logging.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
            // Example: 307 skips this block and returns 307 with the Location header parsed as a
            // URL; 503 returns 503 with no URL and delay 0; only 200 reads the body.
            if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                if (responseCode != 200) {
                    return new CctBackend.HttpResponse(responseCode, null, 0L);
                }
                InputStream inputStream = httpURLConnection.getInputStream();
                CctBackend.HttpResponse response;
                try {
                    // The reply is gunzipped only when the server labels it gzip; otherwise the
                    // raw stream is parsed. The parsed LogResponse supplies nextRequestMillis as
                    // the response's delay.
                    InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                    try {
                        response = new CctBackend.HttpResponse(responseCode, null, ((LogResponse) LogResponseParser.parse(new BufferedReader(new InputStreamReader(responseStream)))).nextRequestMillis);
                    } catch (Throwable readError) {
                        if (responseStream != null) {
                            try {
                                responseStream.close();
                            } catch (Throwable closeError) {
                                readError.addSuppressed(closeError);
                            }
                        }
                        throw readError;
                    }
                    if (responseStream != null) {
                        responseStream.close();
                    }
                } catch (Throwable streamError) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable closeError) {
                            streamError.addSuppressed(closeError);
                        }
                    }
                    throw streamError;
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                return response;
            }
            String headerField = httpURLConnection.getHeaderField("Location");
            return new CctBackend.HttpResponse(responseCode, new URL(headerField), 0L);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave this method unchanged instead of wrapped
            // in a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    public HttpRequestBackend(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Serves as the MetricsStore producer: target must be a DatabaseHelper, and each call asks it
     * for a writable database.
     */
    public final Object getDatabase() {
        return ((DatabaseHelper) this.target).getWritableDatabase();
    }

    @Override // inject.Deferred.Handler
    public void onAvailable(Provider provider) {
        Subscriptions subscriptions = (Subscriptions) this.target;
        Objects.requireNonNull(subscriptions);
        CrashLogger logger = CrashLogger.INSTANCE;
        logger.debug("AnalyticsConnector now available.");
        AnalyticsConnector connector = (AnalyticsConnector) provider.get();
        TaggedHolder holder = new TaggedHolder(connector, 14);
        AnalyticsListener listener = new AnalyticsListener();
        // Registration is tried under the "clx" origin first and, if that returns null, under
        // "crash". Success on the fallback only adds a warning and is otherwise handled the same
        // way.
        AnalyticsConnector.Handle handle = connector.register("clx", listener);
        if (handle == null) {
            // Level 3 is Log.DEBUG, so this message is written only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = connector.register("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // With a handle, the listener and subscriptions end up sharing one new registry and one
        // breadcrumb handler built on the connector holder.
        if (handle != null) {
            logger.debug("Registered Firebase Analytics listener.");
            SubscriberRegistry registry = new SubscriberRegistry();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            BreadcrumbHandler handler = new BreadcrumbHandler(holder);
            // The copy and the four assignments run under the subscriptions monitor. Other code
            // synchronized on it therefore sees either the old source and handler or the complete
            // new set, never a half-filled registry.
            synchronized (subscriptions) {
                for (Subscriber subscriber : (ArrayList<Subscriber>) subscriptions.subscribers) {
                    registry.add(subscriber);
                }
                listener.source = registry;
                listener.handler = handler;
                subscriptions.source = registry;
                subscriptions.handler = handler;
            }
            return;
        }
        // Both registrations returned null, so no source or handler is installed and the
        // subscriptions keep their previous state.
        logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    @Override // results.ActivityResultListener
    public void onActivityResult(Object obj) {
        YoutubeActivity youtubeActivity = (YoutubeActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        int initialIndex = YoutubeActivity.INITIAL_INDEX;
        Checks.checkParameter(youtubeActivity, "this$0");
        // -1 is Activity.RESULT_OK; a cancelled or any other result leaves the screen as it is.
        if (activityResult.getResultCode() == -1) {
            youtubeActivity.openActivity();
        }
    }

    @Override // callbacks.PlaybackListener
    public void onStateChanged(int state) {
        CastVideoActivity castVideoActivity = (CastVideoActivity) this.target;
        int defaultIndex = CastVideoActivity.DEFAULT_INDEX;
        Checks.checkParameter(castVideoActivity, "this$0");
        // State 1 is ignored. Any other state dismisses the overlay and, only if the cast menu
        // item exists and is visible, posts CastVideoOverlayRunnable to the main thread so it runs
        // there after this callback.
        if (state != 1) {
            IntroductoryOverlay overlay = castVideoActivity.introOverlay;
            if (overlay != null) {
                overlay.dismiss();
            }
            MenuItem menuItem = castVideoActivity.castMenuItem;
            if (menuItem != null) {
                if (!menuItem.isVisible()) {
                    menuItem = null;
                }
                if (menuItem != null) {
                    new Handler(Looper.getMainLooper()).post(new CastVideoOverlayRunnable(castVideoActivity, menuItem, 1));
                }
            }
        }
    }

    @Override // callbacks.DialogBuilder.DialogCallback
    public void onDismissed() {
        // Either branch clears the activity's overlay reference, so the activity no longer holds
        // the overlay that was just dismissed.
        switch (this.kind) {
            case 1:
                PlaylistActivity playlistActivity = (PlaylistActivity) this.target;
                int playlistDefaultIndex = PlaylistActivity.DEFAULT_INDEX;
                Checks.checkParameter(playlistActivity, "this$0");
                playlistActivity.introOverlay = null;
                return;
            default:
                TvBrandsActivity tvBrandsActivity = (TvBrandsActivity) this.target;
                int brandsDefaultIndex = TvBrandsActivity.DEFAULT_INDEX;
                Checks.checkParameter(tvBrandsActivity, "this$0");
                tvBrandsActivity.introOverlay = null;
                return;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable, checked or not, is
     * thrown as is. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...) so the compiler sees that path end; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
