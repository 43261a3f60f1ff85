/*
 * Shows a full-screen splash with the app's own icon and a tinted spinner, then after a delay
 * hands control to AdsManager to show the launch ad. The delay is 8000 ms unless
 * Utils.isConnectionFast reports a fast connection, which cuts it to 3000 ms. The back button is
 * disabled for the whole time.
 */
package com.evrarel.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import unnamed.Utils;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // hide status bar
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // The layout must be set before the findViewById calls below, or they return null.
            setContentView(R.layout.gap_a_splash);
            loadStatusBar();

            // progress bar color
            ProgressBar pb = (ProgressBar) findViewById(R.id.pbCircle);
            // MULTIPLY tints the spinner's indeterminate drawable with the color resource.
            pb.getIndeterminateDrawable().setColorFilter(SplashActivity.getColor(SplashActivity.this, R.color.gap_black_1001), PorterDuff.Mode.MULTIPLY);

            // icon
            try {
                ImageView splashIcon = (ImageView) findViewById(R.id.splashIcon);
                // A NameNotFoundException is swallowed, leaving whatever image the layout defines.
                Drawable iconDrawable = getPackageManager().getApplicationIcon(getPackageName());
                if (iconDrawable != null && splashIcon != null) {
                    splashIcon.setImageDrawable(iconDrawable);
                }
            } catch (PackageManager.NameNotFoundException e) {
            }

            // delay before showing the launch ad
            int showDelay = 8000;
            // When Utils.isConnectionFast returns true, the wait drops from 8000 ms to 3000 ms.
            if (Utils.isConnectionFast(this)) {
                showDelay = 3000;
            }

            // The no-argument Handler posts to this thread's looper, so run fires on the UI thread
            // once showDelay ms, 3000 or 8000, have passed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        AdsManager.showAppNextOnLaunchAd(SplashActivity.this);
                    } catch (Throwable e) {
                        // If showing the ad throws, the splash closes instead of staying on
                        // screen.
                        finish();
                    }
                }
            }, showDelay);

        } catch (Throwable e) {
        }
    }

    private void loadStatusBar() {
        // The bar color setters exist only from API 21, so older devices keep the default colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getColor(getApplicationContext(), R.color.gap_white_1001));
            getWindow().setNavigationBarColor(getColor(getApplicationContext(), R.color.gap_white_1001));
        }
    }

    private static int getColor(Context context, int id) {
        // Below API 23, Resources.getColor(int) is used instead of ContextCompat.
        if (Build.VERSION.SDK_INT >= 23) {
            return ContextCompat.getColor(context, id);
        } else {
            return context.getResources().getColor(id);
        }
    }

    /**
     * Doing nothing here means a back press cannot leave the splash.
     */
    @Override
    public void onBackPressed() {
    }
}
