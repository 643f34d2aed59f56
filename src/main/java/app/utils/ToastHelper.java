/*
 * Every field is static, so the lists are state shared between screens. A screen fills one list,
 * then the next screen picks an item by index, as CastVideoActivity does with mediaList and its
 * position extra. The helper methods sit in Companion and are reached through the single
 * ToastInstance. The private constructors keep any other instance from being created outside this
 * class.
 */
package app.utils;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.media.model.CastAudio;
import app.media.model.CastPhoto;
import app.media.model.CastVideo;
import app.media.model.CastWeb;
import app.playlist.Playlist;

/**
 * The app's shared helper: toasts, time texts, and the media lists that a list screen hands to its
 * cast screen. One class for all the names the code gives it (q3/utils/app.toast/common/helpers/
 * media/messages ToastHelper, utils.AppConfig, app.utils.Configuration).
 */
public final class ToastHelper {
    public static final Companion ToastInstance = new Companion();

    /** Rows between two ad rows in a list (remote config numberBetweenAds). */
    public static int adInterval = 4;
    public static ArrayList<String> brandNames = new ArrayList<>();
    public static List<CastAudio> audioList = new ArrayList<>();
    public static List<CastPhoto> photos = new ArrayList<>();
    public static List<CastVideo> mediaList = new ArrayList<>();
    public static List<Playlist> playlistItems = new ArrayList<>();
    public static CastWeb currentMedia;
    /** The streams the web cast screen steps through; currentMedia is the one at its position. */
    public static List<CastWeb> webMediaList = new ArrayList<>();

    private ToastHelper() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final void showToast(Context context, String message) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }

        /**
         * The local media server's base URL as the TV must use it, "http://host:port/": the host is this
         * machine's address from the system property cast.server.host, else the device's Wi-Fi address.
         */
        public final String getServerUrl(Context context) {
            String host = System.getProperty("cast.server.host");
            if (host == null || host.isEmpty()) {
                android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager)
                        context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // Without a WifiManager the address is 0, which gives the host 0.0.0.0.
                int ip = wifi != null ? wifi.getConnectionInfo().getIpAddress() : 0;
                // The int holds the first octet in its lowest byte, so the bytes are taken from
                // low to high: 0x0100A8C0 gives 192.168.0.1.
                host = String.format(Locale.US, "%d.%d.%d.%d", ip & 0xff, (ip >> 8) & 0xff, (ip >> 16) & 0xff,
                        (ip >> 24) & 0xff);
            }
            return "http://" + host + ":"
                    + com.apps.smartviewtv.casttv.screenmirroring.webserver.ServerService.PORT + "/";
        }

        /** "m:ss" or "h:mm:ss" of a duration in milliseconds given as text. */
        public final String formatDuration(String millis) {
            // Text that is not a whole number leaves total at 0, giving 00:00; integer division
            // drops the leftover milliseconds.
            long total = 0;
            try {
                total = Long.parseLong(millis) / 1000;
            } catch (NumberFormatException ignored) {
            }
            long hours = total / 3600;
            long minutes = (total % 3600) / 60;
            long seconds = total % 60;
            // Minutes are zero-padded in both forms. 125000 gives 125 s and 02:05, while 3725000
            // gives 3725 s, that is 1 hour 2 minutes 5 seconds, and 1:02:05.
            return hours > 0
                    ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                    : String.format(Locale.US, "%02d:%02d", minutes, seconds);
        }
    }
}
