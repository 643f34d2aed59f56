/*
 * Exercises the local media server the way the app and a TV use it. The service is bound to get
 * its instance, given a root folder, started, then fetched over real HTTP with and without Range
 * headers, and finally stopped. The order matters: the root path is set through the binder before
 * startService, and the server URL the TV receives comes either from the cast.server.host property
 * or, when that is unset, from the Wi-Fi address.
 */
package com.apps.smartviewtv.casttv.screenmirroring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.os.Looper;

import com.apps.smartviewtv.casttv.screenmirroring.webserver.ServerService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import app.utils.ToastHelper;

/** The app's local media server: bound and started as the cast screens do, fetched as the TV does. */
@RunWith(RobolectricTestRunner.class)
public class ServerServiceTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private ServerService server;

    @Before
    public void setUp() {
        // AppRun plays the system's part for the service (its port setting points at a free port).
        AppRun.hostServices();
    }

    @After
    public void tearDown() {
        // Clears the host override so it cannot leak into serverUrlIsTheWifiAddressWithoutSetting,
        // which needs the property unset.
        System.clearProperty("cast.server.host");
    }

    @Test
    public void servesFolderFilesByNameWithTypeAndRanges() throws Exception {
        // Pins the served host to loopback so the URL the app hands out is reachable from the test
        // JVM.
        System.setProperty("cast.server.host", "127.0.0.1");
        File folder = temp.newFolder("Movies");
        // Each byte depends on its index, so a range served from the wrong offset would not match
        // the expected slice.
        byte[] data = new byte[1000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 7);
        }
        // The space in the name checks that the percent-encoded request path is decoded before the
        // file lookup.
        Files.write(new File(folder, "clip one.mp4").toPath(), data);
        Application app = RuntimeEnvironment.getApplication();
        app.bindService(new Intent(app, ServerService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                server = ((ServerService.LocalBinder) binder).getServerService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                server = null;
            }
        }, Context.BIND_AUTO_CREATE);
        // The binding callback is posted to the main looper, so it is idled to run before server
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(server);
        // Set before the service starts. The trailing separator lets a request's file name be
        // appended directly to the root.
        server.setRootPath(folder.getPath() + File.separator);
        app.startService(new Intent(app, ServerService.class));
        AppRun.settle(0);

        // The TV fetches the URL the app gives it, the name percent-encoded as a browser does.
        String base = ToastHelper.ToastInstance.getServerUrl(app);
        assertEquals("http://127.0.0.1:" + ServerService.PORT + "/", base);
        String url = base + "clip%20one.mp4";
        HttpURLConnection whole = open(url, null);
        assertEquals(200, whole.getResponseCode());
        assertEquals("video/mp4", whole.getContentType());
        assertArrayEquals(data, body(whole));

        // Range ends are inclusive: 100-199 is 100 bytes, which matches copyOfRange(100, 200) with
        // its exclusive end.
        HttpURLConnection part = open(url, "bytes=100-199");
        assertEquals(206, part.getResponseCode());
        assertEquals("bytes 100-199/1000", part.getHeaderField("Content-Range"));
        assertArrayEquals(Arrays.copyOfRange(data, 100, 200), body(part));
        // An open-ended range runs to the last byte, index 999 of the 1000.
        HttpURLConnection tail = open(url, "bytes=990-");
        assertEquals("bytes 990-999/1000", tail.getHeaderField("Content-Range"));
        assertArrayEquals(Arrays.copyOfRange(data, 990, 1000), body(tail));
        // The first byte requested lies past the end of the 1000-byte file, so the range cannot be
        // satisfied.
        assertEquals(416, open(url, "bytes=1000-").getResponseCode());
        assertEquals(404, open(base + "other.mp4", null).getResponseCode());

        server.stopServer();
        // Once stopped, nothing listens on the port any more, so the connection itself fails with
        // an IOException rather than returning a status.
        try {
            open(url, null).getResponseCode();
            fail("the stopped server still answers");
        } catch (IOException expected) {
            // connection refused
        }
    }

    @Test
    public void serverUrlIsTheWifiAddressWithoutSetting() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No host property is set in this test, so the URL has to be built from the Wi-Fi
        // connection info shadowed here.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[] {(byte) 192, (byte) 168, 1, 23}));
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
        assertEquals("http://192.168.1.23:" + ServerService.PORT + "/", ToastHelper.ToastInstance.getServerUrl(app));
    }

    /**
     * Builds the connection without connecting; the request goes out on the first getResponseCode
     * or getInputStream call. The 3 s timeouts keep a stuck server from hanging the test.
     */
    private static HttpURLConnection open(String url, String range) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(3000);
        connection.setReadTimeout(3000);
        if (range != null) {
            connection.setRequestProperty("Range", range);
        }
        return connection;
    }

    /**
     * Reads the whole body and closes the stream, even when reading fails.
     */
    private static byte[] body(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
