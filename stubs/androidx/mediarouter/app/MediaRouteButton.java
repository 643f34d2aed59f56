// Stand-in for androidx.mediarouter's MediaRouteButton: a button with the word "Cast" ("Casting" while a cast route
// is selected). A tap opens the route chooser (the cast routes; picking one selects it) or, while casting, the
// controller dialog whose "Stop casting" selects the phone's default route again.
package androidx.mediarouter.app;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;
import java.util.List;

public class MediaRouteButton extends Button {
    private final MediaRouter router;
    private final MediaRouter.Callback callback = new MediaRouter.Callback() {
        @Override
        public void onRouteSelected(MediaRouter mediaRouter, MediaRouter.RouteInfo route) {
            refresh();
        }
    };
    private boolean alwaysVisible;

    public MediaRouteButton(Context context) {
        super(context);
        router = MediaRouter.getInstance(context);
        setOnClickListener(view -> showDialog());
        refresh();
    }

    public void setAlwaysVisible(boolean alwaysVisible) {
        this.alwaysVisible = alwaysVisible;
        refresh();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        router.addCallback(callback);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        router.removeCallback(callback);
        super.onDetachedFromWindow();
    }

    /**
     * The dialog is a plain AlertDialog built here, unlike the library's MediaRouteButton, which
     * opens its chooser or controller dialog as a fragment through the host activity's
     * FragmentManager; the return value here is always true.
     */
    public boolean showDialog() {
        MediaRouter.RouteInfo selected = router.getSelectedRoute();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        if (!selected.isDefault()) {
            builder.setTitle(selected.getName())
                    .setPositiveButton("Stop casting", (dialog, which) -> router.getDefaultRoute().select())
                    .setNegativeButton("Close", null);
        } else {
            List<MediaRouter.RouteInfo> castRoutes = castRoutes();
            String[] names = new String[castRoutes.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = castRoutes.get(i).getName();
            }
            builder.setTitle("Cast to");
            if (names.length == 0) {
                builder.setMessage("No devices found");
            } else {
                builder.setItems(names, (dialog, which) -> castRoutes.get(which).select());
            }
        }
        builder.show();
        return true;
    }

    private List<MediaRouter.RouteInfo> castRoutes() {
        List<MediaRouter.RouteInfo> castRoutes = new ArrayList<>();
        for (MediaRouter.RouteInfo route : router.getRoutes()) {
            if (CastDevice.getFromBundle(route.getExtras()) != null) {
                castRoutes.add(route);
            }
        }
        return castRoutes;
    }

    private void refresh() {
        setText(router.getSelectedRoute().isDefault() ? "Cast" : "Casting");
        setVisibility(alwaysVisible || !castRoutes().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
