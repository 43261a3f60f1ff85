/*
 * Shows a start screen that opens MainActivity and, for users without a purchase, sets up ads, a
 * rating prompt and tap targets. Each callback builds its own DeviceRepository with the same byte
 * argument and asks isPurchased() again, so a purchase change is seen at the next callback. A
 * purchasing user passes straight to MainActivity and the screen finishes. A non-purchasing user
 * gets MainActivity too, but StartActivity stays on the back stack, so returning shows its buttons
 * again.
 */
package com.obriria.wifinetworkscanner;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evrarel.ads.AdsManager;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;

import unnamed.AdManager;
import unnamed.ColorHelper;
import unnamed.DeviceRepository;
import unnamed.RateDialogFragment;

public class StartActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            /*
            Calling the SuperClass
            */
            super.onCreate(savedInstanceState);

            /*
            Setup layout
            */
            setContentView(R.layout.activity_start);

            /*
            Init Manager
             */
            final DeviceRepository purchaseManager = new DeviceRepository(this, (byte) 14);
            // Runs before the purchase check, so it is reached whether or not a purchase exists.
            AdManager.maybeShowInterstitial(this);

            /*
            Change status bar color
            */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                getWindow().setStatusBarColor(ColorHelper.getColor(this, R.color.black));

            /*
            If has no purchase, init ads, set click listeners and open MainActivity
            If has purchase open MainActivity
            */
            if(!purchaseManager.isPurchased()){
                // Any throwable from these steps is swallowed by the catch below, so the remaining
                // steps, including opening MainActivity, are skipped.
                initAds();
                setupClickListeners();
                openMainActivity();
            }else{
                openMainActivity();
                // Only the purchased path finishes here, so back navigation from MainActivity
                // never returns to this screen for that user.
                finish();
            }
        }catch (Throwable e){

        }
    }

    /**
     * Ads are started before the rating dialog is asked for.
     */
    private void initAds(){
        //Start ads
        AdsManager.init(this,
                "YOUR_APP_ID",
                "0",
                "0",
                "YOUR_APP_KEY",
                false);

        //Show vote alert dialog
        this.showVoteDialog();
    }

    /**
     * The repository is captured by the banner listener and queried at each tap, not once at
     * setup.
     */
    private void setupClickListeners(){
        /*
        Init Manger
        */
        final DeviceRepository purchaseManager = new DeviceRepository(this, (byte) 14);

        /*
        Init Click Buttons
         */
        ((Button)findViewById(R.id.btnStart)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMainActivity();
            }
        });

        ((ImageView)findViewById(R.id.ivStart)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMainActivity();
            }
        });

        ((LinearLayout)findViewById(R.id.llBannerAd)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A purchase made after setup stops the banner from showing on later taps.
                if(!purchaseManager.isPurchased()){
                    //Show banner ad
                    AdsManager.showBannerAd(StartActivity.this);
                }
            }
        });
    }

    /**
     * Method show Vote Dialog
     */
    private void showVoteDialog(){
        /*
        Check Context state
         */
        if(getSupportFragmentManager() == null || isFinishing())
            return;

        /*
        Init Managers
         */
        DeviceRepository purchaseManager = new DeviceRepository(this, (byte) 14);

        /*
        If the user has not voted and not product purchase,
        show VoteDialog
         */
        if(!purchaseManager.isPurchased() && !purchaseManager.isUserVote()){
            /*
            Init Dialog and show
             */
            final RateDialogFragment dialogVote = new RateDialogFragment();
            // The dialog is shown under an empty tag, so it cannot be found later by tag.
            dialogVote.show(getSupportFragmentManager(),"");
        }
    }

    /**
     * Method to open main activity
     */
    private void openMainActivity(){
        try {
            Intent intent = new Intent(StartActivity.this, MainActivity.class);
            // If no activity resolves for the intent, nothing starts and the user stays on this
            // screen.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }catch (Throwable e){

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so the purchased path calls finish from both
        // methods.
        try {
            /*
            Init Manager
             */
            final DeviceRepository purchaseManager = new DeviceRepository(this, (byte) 14);
            /*
            If not purchase, init interstitial loader
             */
            if (!purchaseManager.isPurchased()) {
                /*
                Start Interstitial Loader
                 */
                AdManager.maybeShowInterstitial(this);

                // The Handler is created on the UI thread and posts back to it. Two seconds after
                // resuming, a purchase completed meanwhile, for example through an ad flow, closes
                // this screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (purchaseManager.isPurchased()) {
                            finish();
                        }
                    }
                }, 2000L);
            } else {
                finish();
            }
        }catch (Throwable e){

        }
    }

    @Override
    protected void onDestroy() {
        try{
            /*
            If not purchase, clean ads components
             */
            if (!new DeviceRepository(this, (byte) 14).isPurchased())
                AdsManager.onDestroy();

            // Ad cleanup runs before super.onDestroy while the activity is still valid.
            super.onDestroy();
        }catch (Throwable e){
            super.onDestroy();
            // On failure the order flips: super.onDestroy runs first, then ad cleanup is tried
            // again.
            if (!new DeviceRepository(this, (byte) 14).isPurchased())
                AdsManager.onDestroy();
        }
    }

    @Override
    public void onBackPressed() {
        /*
            If not purchase, clean ads components
             */
        if (!new DeviceRepository(this, (byte) 14).isPurchased())
            AdsManager.onDestroy();

        // Calls finish instead of super.onBackPressed. onDestroy then runs and repeats the ad
        // cleanup for a non-purchasing user.
        finish();
    }
}
