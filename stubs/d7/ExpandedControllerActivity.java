// Stand-in for Google Cast's ExpandedControllerActivity (com.google.android.gms.cast.framework.media.widget) under
// its R8 name: the full-screen remote control the Cast media notification opens. It shows the title of what the
// current session plays and its state, with a play / pause button, kept up to date by a RemoteMediaClient callback.
package d7;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Cast's ExpandedControllerActivity has a seek bar, artwork, skip buttons and a position display,
 * none of which exist here. Only status updates from the current client refresh the screen.
 */
public class ExpandedControllerActivity extends AppCompatActivity {
    private TextView titleView;
    private TextView stateView;
    private Button playPause;
    private RemoteMediaClient client;
    private final RemoteMediaClient.Callback callback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            update();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        titleView = new TextView(this);
        titleView.setTextSize(20);
        stateView = new TextView(this);
        playPause = new Button(this);
        playPause.setOnClickListener(view -> {
            if (client != null && client.isPlaying()) {
                client.pause();
            } else if (client != null) {
                client.play();
            }
        });
        column.addView(titleView);
        column.addView(stateView);
        column.addView(playPause);
        setContentView(column);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        client = session != null ? session.getRemoteMediaClient() : null;
        if (client != null) {
            client.registerCallback(callback);
        }
        update();
    }

    @Override
    protected void onPause() {
        if (client != null) {
            client.unregisterCallback(callback);
        }
        super.onPause();
    }

    private void update() {
        MediaInfo media = client != null ? client.getMediaInfo() : null;
        String title = media != null && media.getMetadata() != null
                ? media.getMetadata().getString(x6.j_2.KEY_TITLE) : null;
        titleView.setText(media == null ? "Nothing is casting" : title != null ? title : media.getContentId());
        boolean playing = client != null && client.isPlaying();
        // Every state except PLAYING reads as "Paused" here, including LOADING and IDLE, because
        // there is no separate loading indicator.
        stateView.setText(client == null ? "" : playing ? "Playing" : "Paused");
        playPause.setText(playing ? "Pause" : "Play");
        playPause.setEnabled(media != null);
    }
}
