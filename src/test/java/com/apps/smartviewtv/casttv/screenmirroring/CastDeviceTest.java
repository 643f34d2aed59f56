package com.apps.smartviewtv.casttv.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** The cast device picker: reached from a list screen's cast action, its list, its Wi-Fi line and the session's end. */
@RunWith(RobolectricTestRunner.class)
public class CastDeviceTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() {
        System.clearProperty("cast.devices");
        Robolectric.setupContentProvider(AppRun.MediaProvider.class, "media");
    }

    @Test
    public void explore() throws Exception {
        File folder = temp.newFolder("Camera");
        File photo = new File(folder, "beach.jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        ContentValues row = new ContentValues();
        row.put("_data", photo.getPath());
        row.put("_display_name", photo.getName());
        row.put("mime_type", "image/jpeg");
        row.put("bucket_id", 77);
        row.put("bucket_display_name", "Camera");
        row.put("datetaken", 1000);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);

        wifi(true, true);
        AppRun.bindable(com.apps.smartviewtv.casttv.screenmirroring.webserver.ServerService.class);
        Activity start = AppRun.next(AppRun.launch(), 10000);
        System.out.println("== " + start);
        start.findViewById(R.id.btnCast).performClick();
        Activity brands = AppRun.next(start, 5000);
        System.out.println("== " + brands);
        AppRun.settle(300);
        RecyclerView rec = brands.findViewById(R.id.recTV);
        System.out.println("rows " + rec.getChildCount());
        rec.getChildAt(0).performClick();
        Activity main = AppRun.next(brands, 5000);
        System.out.println("== " + main);
        main.findViewById(R.id.cardPhoto).performClick();
        Activity albums = AppRun.next(main, 5000);
        System.out.println("== " + albums + AppRun.texts(albums.getWindow().getDecorView()));
        ((RecyclerView) albums.findViewById(R.id.recPhoto)).getChildAt(0).performClick();
        Activity list = AppRun.next(albums, 5000);
        AppRun.settle(300);
        RecyclerView photos = list.findViewById(R.id.recPhoto);
        System.out.println("== " + list + photos.getChildCount() + AppRun.texts(list.getWindow().getDecorView()));
        photos.getChildAt(0).performClick();
        Intent pick = AppRun.awaitStarted(list, 5000);
        System.out.println("== " + pick);
        Activity device = AppRun.start(pick);
        AppRun.settle(300);
        System.out.println("== " + device + AppRun.texts(device.getWindow().getDecorView()));
        RecyclerView devices = device.findViewById(R.id.recCastDevice);
        devices.getChildAt(0).performClick();
        AppRun.settle(300);
        System.out.println("== finishing " + device.isFinishing() + " " + shadowOf(device).getResultCode());
        shadowOf(list).receiveResult(pick, shadowOf(device).getResultCode(), shadowOf(device).getResultIntent());
        Activity cast = AppRun.next(list, 5000);
        System.out.println("== " + cast);
        AppRun.settle(1000);
        System.out.println("== " + cast + AppRun.texts(cast.getWindow().getDecorView()));
        androidx.mediarouter.media.MediaRouter.getInstance(cast).getDefaultRoute().select();
        AppRun.settle(300);
        System.out.println("== finishing " + cast.isFinishing() + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The phone's network as the system reports it: Wi-Fi or mobile data, announced by the sticky connectivity broadcast. */
    private static void wifi(boolean on, boolean sticky) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.net.ConnectivityManager manager = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(on ? android.net.NetworkCapabilities.TRANSPORT_WIFI
                : android.net.NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        Intent change = new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        if (sticky) {
            app.sendStickyBroadcast(change);
        } else {
            app.sendBroadcast(change);
        }
    }
}
