/*
 * Static helpers, several of them used by the ad classes: open an app's store page, read
 * resources, hide views, load images with Glide, run a block later on the main thread and register
 * a back-press handler. Each helper stands alone and holds no shared state.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import androidx.activity.OnBackPressedCallback;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import checks.Checks;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import com.bumptech.glide.RequestBuilder;
import kotlin.Unit;
import app.tasks.DeferredAction;

public final class AdUtilsKt {

    /**
     * Does nothing for a null context; tries the store app's market URI first and falls back to
     * the web page for the same package when no activity can handle that URI.
     */
    public static final void openMarketPage(Context context, String pkgName) {
        Checks.checkParameter(pkgName, "pkgName");
        if (context != null) {
            Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName));
            // NO_HISTORY keeps the store screen off the back stack once the user leaves it, and
            // NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task each time.
            it.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                context.startActivity(it);
            } catch (ActivityNotFoundException e) {
                Intent fallback = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pkgName));
                context.startActivity(fallback);
            }
        }
    }

    /**
     * Returns the dimension converted to pixels for the current display metrics, as a float that
     * is not rounded.
     */
    public static final float getDimensionPx(Context context, int resId) {
        Checks.checkParameter(context, "<this>");
        return context.getResources().getDimension(resId);
    }

    /**
     * GONE also frees the view's layout space, unlike INVISIBLE.
     */
    public static void hide(View view) {
        Checks.checkParameter(view, "<this>");
        view.setVisibility(View.GONE);
    }

    public static final Drawable getDrawableById(Context context, int resId) {
        Checks.checkParameter(context, "<this>");
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * Accepts any model Glide can load, such as a URL string; ALL caches both the fetched source
     * data and the decoded result on disk.
     */
    public static final void loadImage(ImageView imageView, Object obj) {
        Checks.checkParameter(obj, "path");
        RequestBuilder<Drawable> load = com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(obj).diskCacheStrategy(DiskCacheStrategy.ALL);
        load.into(imageView);
    }

    public static final <T> void debugLog(T obj, String message) {
        Checks.checkParameter(obj, "<this>");
        Checks.checkParameter(message, "message");
        
    }

    /**
     * Posting to the main looper makes the block run on the main thread after timeMillis,
     * whichever thread calls this; the block is wrapped in a DeferredAction.
     */
    public static final void runDelayed(long timeMillis, Function0<Unit> block) {
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(block, 3), timeMillis);
    }

    /**
     * The callback is enabled from the start and is added without a lifecycle owner, so while it
     * is the most recently added enabled callback, each back press runs block instead of the
     * default back action.
     */
    public static final void addBackPressCallback(ComponentActivity componentActivity, Function0<Unit> block) {
        Checks.checkParameter(componentActivity, "<this>");
        OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
        OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                block.invoke();
            }
        };
        onBackPressedDispatcher.addCallback(backCallback);
    }
}
