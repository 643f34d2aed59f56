/*
 * Starts the first fetch by calling onClick on the same ClickHandler the Retry button holds, so
 * the first attempt and every retry follow one path. showRetry and openStart are the two outcomes,
 * and both do nothing once the activity is finishing.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ClickHandler;
import app.databinding.SplashBinding;

/**
 * The launcher screen: it fetches the remote configuration (ClickHandler kind 5, the same action as
 * the Retry button) and goes on to StartActivity once AdConfigCallback has stored it. When the
 * fetch fails, the loader gives way to Retry.
 */
public final class SplashActivity extends AppCompatActivity {
    public SplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ClickHandler fetchConfig = new ClickHandler(this, 5);
        binding.btnRetry.setOnClickListener(fetchConfig);
        // btnRetry is passed as the clicked view, just as a real tap would pass it.
        fetchConfig.onClick(binding.btnRetry);
    }

    /** The fetch failed: the loader hides and Retry shows. */
    public void showRetry() {
        // The fetch can finish after the user has left; the views are then left alone.
        if (isFinishing()) {
            return;
        }
        binding.lottieLoader.setVisibility(View.GONE);
        binding.btnRetry.setVisibility(View.VISIBLE);
    }

    /** The configuration is stored: the home screen opens and the splash closes. */
    public void openStart() {
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, StartActivity.class));
        // The splash finishes, so back from StartActivity does not return to it.
        finish();
    }
}
