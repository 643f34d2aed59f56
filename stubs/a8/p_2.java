// Stand-in for Google Cast's IntroductoryOverlay implementation under its R8 name: a dimmed layer over the activity
// with the title text and a "Got it" button, which removes it and calls the dismissed listener. A single-time
// overlay shows once per installation.
package a8;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class p_2 extends IntroductoryOverlay {
    private static final String SHOWN_KEY = "googlecast-introOverlayShown";

    private final Activity activity;
    private final String title;
    private final boolean singleTime;
    private final y6.f_2.b_2 listener;
    private View view;

    public p_2(Activity activity, String title, boolean singleTime, y6.f_2.b_2 listener) {
        this.activity = activity;
        this.title = title;
        this.singleTime = singleTime;
        this.listener = listener;
    }

    @Override
    public void show() {
        SharedPreferences preferences = activity.getSharedPreferences("googlecast", Activity.MODE_PRIVATE);
        if (view != null || activity.isFinishing() || (singleTime && preferences.getBoolean(SHOWN_KEY, false))) {
            return;
        }
        if (singleTime) {
            preferences.edit().putBoolean(SHOWN_KEY, true).apply();
        }
        // Nothing is highlighted: the layer only dims the window, while Cast's IntroductoryOverlay
        // draws its focus circle around the view or menu item it was built for.
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        TextView text = new TextView(activity);
        text.setText(title);
        text.setTextColor(Color.WHITE);
        text.setTextSize(22);
        Button button = new Button(activity);
        button.setText("Got it");
        button.setOnClickListener(clicked -> {
            remove();
            if (listener != null) {
                listener.e();
            }
        });
        column.addView(text);
        column.addView(button);
        FrameLayout layer = new FrameLayout(activity);
        layer.setBackgroundColor(0xCC0D47A1);
        layer.setClickable(true);
        layer.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view = layer;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(layer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void remove() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
