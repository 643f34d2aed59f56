/*
 * Wraps one call as a Kotlin Function0 so Java code can pass it where a no-argument Kotlin lambda
 * is expected. super(0) sets the lambda's arity to zero. invoke calls owner.loadAd with the
 * context captured at construction and returns Unit.
 */
package app.ads;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Runs after an ad is dismissed to start loading the next one. loadAd returns early if an ad is
 * already held or loading.
 */
public final class LoadNextAdTask extends Lambda implements Function0 {
    public final InterstitialAdManager owner;
    public final Context context;

    public LoadNextAdTask(InterstitialAdManager owner, Context context) {
        super(0);
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        owner.loadAd(context);
        return Unit.INSTANCE;
    }
}
