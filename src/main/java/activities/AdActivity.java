package activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obriria.housead.AdHouse;
import com.obriria.wifinetworkscanner.R;

import java.util.WeakHashMap;

import unnamed.ActivityBackCallback;
import unnamed.AdActivityClickListener;
import unnamed.CrossPromoApp;
import unnamed.BaseImageOptions;
import unnamed.CacheStrategy;
import unnamed.CenterCropTransform;
import unnamed.CenterInsideTransform;
import unnamed.CrossPromoHelper;
import unnamed.DecorViewHandle;
import unnamed.ErrorReporter;
import unnamed.ExceptionHelper;
import unnamed.FitCenterTransform;
import unnamed.ImageRequest;
import unnamed.ImageRequests;
import unnamed.ImageTarget;
import unnamed.PaddingListener;
import unnamed.SampleStrategy;
import unnamed.SnapshotLock;
import unnamed.TaggedDispatcher;
import unnamed.ThreadChecks;
import unnamed.TransitionFactory;
import unnamed.TransitionHolder;
import unnamed.ViewCompatHelper;
import unnamed.ViewInsetsHelper;
import unnamed.ViewLookup;
import unnamed.ViewModelFactory;
import unnamed.WindowBarsController;
import unnamed.WindowBarsControllerApi35;
import unnamed.WindowBarsLegacy;

/**
 * Full-screen house ad showing one stored promotion, with its icon, title and description, and
 * tracking how long it stayed on screen.
 */
public class AdActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public ViewModelFactory viewHolder;
    public CrossPromoApp adInfo;
    public TaggedDispatcher adStatsStore;

    /**
     * Order matters: the theme is set before super.onCreate, and the layout must hold all six
     * views before any ad data is bound.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SharedPreferences sharedPreferences = TaggedDispatcher.getPreferences(this);
        int mode = sharedPreferences.getInt("dark_mode_type", DEFAULT_VALUE);
        // Mode 1 always picks the day theme and mode 2 always picks night; any other stored value
        // follows the system night flag (uiMode & 0x30 == 0x20 means night).
        if (mode != 1 && (mode == 2 || (getResources().getConfiguration().uiMode & 0x30) == 32))
            setTheme(R.style.HaStyleNight);
        else
            setTheme(R.style.HaStyleDay);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String presentationId = intent.getStringExtra("com.obriria.housead.PRESENTATION_ID");
        // If the presentation id is not accepted, the activity closes before any window or layout
        // work is done.
        if (!AdHouse.onInterstitialCreated(presentationId)) {
            finish();
            return;
        }
        Window window = getWindow();
        DecorViewHandle decorViewHandle = new DecorViewHandle(window.getDecorView());
        final SnapshotLock controller;
        int sdkInt = Build.VERSION.SDK_INT;
        // Picks the window bar controller by API level: 35 and up, 30 to 34, or older.
        if (sdkInt >= 35) {
            controller = new WindowBarsControllerApi35(window, decorViewHandle);
        } else if (sdkInt >= 30) {
            controller = new WindowBarsController(window, decorViewHandle);
        } else {
            controller = new WindowBarsLegacy(window, decorViewHandle);
        }
        controller.setTransientBarsBehavior();
        controller.applyFlags(519);
        View root = getLayoutInflater().inflate(R.layout.ha_activity_ad, null, false);
        FrameLayout layout = (FrameLayout) root;
        // Id of the view currently looked up, reported if it is missing
        int missingId = R.id.haIbClose;
        // Each required view is looked up in turn, and missingId is moved forward before each
        // lookup; any null falls through to the error at the end, naming the id that failed.
        ImageButton closeButton = (ImageButton) ViewLookup.findChildViewById(root, R.id.haIbClose);
        if (closeButton != null) {
            missingId = R.id.haIvIcon;
            ImageView iconView = (ImageView) ViewLookup.findChildViewById(root, R.id.haIvIcon);
            if (iconView != null) {
                missingId = R.id.haTvAdLabel;
                TextView labelView = (TextView) ViewLookup.findChildViewById(root, R.id.haTvAdLabel);
                if (labelView != null) {
                    missingId = R.id.haTvAppDescription;
                    TextView descriptionView = (TextView) ViewLookup.findChildViewById(root, R.id.haTvAppDescription);
                    if (descriptionView != null) {
                        missingId = R.id.haTvAppTitle;
                        TextView titleView = (TextView) ViewLookup.findChildViewById(root, R.id.haTvAppTitle);
                        if (titleView != null) {
                            missingId = R.id.haTvGoToGP;
                            TextView goToGpView = (TextView) ViewLookup.findChildViewById(root, R.id.haTvGoToGP);
                            if (goToGpView != null) {
                                ViewModelFactory holder = new ViewModelFactory();
                                holder.layout = layout;
                                holder.closeButton = closeButton;
                                holder.iconView = iconView;
                                holder.labelView = labelView;
                                holder.descriptionView = descriptionView;
                                holder.titleView = titleView;
                                holder.goToGpView = goToGpView;
                                viewHolder = holder;
                                setContentView(layout);
                                // The layout's own padding is read here, before insets are
                                // requested, and handed to the listener.
                                int paddingLeft = ((FrameLayout) viewHolder.layout).getPaddingLeft();
                                int paddingTop = ((FrameLayout) viewHolder.layout).getPaddingTop();
                                int paddingRight = ((FrameLayout) viewHolder.layout).getPaddingRight();
                                int paddingBottom = ((FrameLayout) viewHolder.layout).getPaddingBottom();
                                PaddingListener paddingListener = new PaddingListener(paddingLeft, paddingTop, paddingRight, paddingBottom, (byte) 0);
                                WeakHashMap animatorMap = ViewCompatHelper.animatorMap;
                                ViewInsetsHelper.setOnApplyWindowInsetsListener((FrameLayout) viewHolder.layout, paddingListener);
                                // Request to apply insets (safe area)
                                ((FrameLayout) viewHolder.layout).requestApplyInsets();

                                // Repeats the rule used for the theme above; both must stay in
                                // step or the colours would not match the theme.
                                SharedPreferences sharedPreferencesNew = TaggedDispatcher.getPreferences(this);
                                int modeNew = sharedPreferencesNew.getInt("dark_mode_type", DEFAULT_VALUE);
                                boolean darkMode = modeNew != 1 && (modeNew == 2 || (getResources().getConfiguration().uiMode & 0x30) == 32);
                                if (darkMode) {
                                    ((FrameLayout) viewHolder.layout).setBackgroundColor(ContextCompat.getColor(this, R.color.ha_black));
                                    ((ImageButton) viewHolder.closeButton).setColorFilter(ContextCompat.getColor(this, R.color.ha_dark_white), PorterDuff.Mode.SRC_ATOP);
                                    ((TextView) viewHolder.titleView).setTextColor(ContextCompat.getColor(this, R.color.ha_dark_white));
                                    ((TextView) viewHolder.descriptionView).setTextColor(ContextCompat.getColor(this, R.color.ha_dark_white));
                                    ((TextView) viewHolder.labelView).setBackground(getDrawable(R.drawable.ha_ad_rect_black));
                                } else {
                                    ((FrameLayout) viewHolder.layout).setBackgroundColor(ContextCompat.getColor(this, R.color.ha_white));
                                    ((ImageButton) viewHolder.closeButton).setColorFilter(ContextCompat.getColor(this, R.color.ha_black_background), PorterDuff.Mode.SRC_ATOP);
                                    ((TextView) viewHolder.titleView).setTextColor(ContextCompat.getColor(this, R.color.ha_black_background));
                                    ((TextView) viewHolder.descriptionView).setTextColor(ContextCompat.getColor(this, R.color.ha_black_background));
                                    ((TextView) viewHolder.labelView).setBackground(getDrawable(R.drawable.ha_ad_rect_white));
                                }
                                ((TextView) viewHolder.labelView).setTextColor(ContextCompat.getColor(this, R.color.ha_grey));
                                adStatsStore = new TaggedDispatcher(this, (byte) 11);
                                // All click listeners are attached only inside the non-null branch
                                // below, so the click handlers can read adInfo directly.
                                adInfo = CrossPromoHelper.getPrefsCrossPromo(this);
                                if (adInfo != null) {
                                    if (adStatsStore != null) {
                                        // The start time is written only once per package, while
                                        // it still holds the -1 default; the end time starts equal
                                        // to it, so the elapsed time begins at 0.
                                        String startKey = "ha_start_time_for_package_".concat(adInfo.appPackage);
                                        long startTime = TaggedDispatcher.getPreferences((AdActivity) adStatsStore.target).getLong(startKey, -1L);
                                        if (startTime == -1L) {
                                            long now = System.currentTimeMillis();
                                            String newStartKey = "ha_start_time_for_package_".concat(adInfo.appPackage);
                                            SharedPreferences.Editor editor = TaggedDispatcher.getPreferences((AdActivity) adStatsStore.target).edit();
                                            editor.putLong(newStartKey, now);
                                            editor.apply();
                                            adStatsStore.storeEndTime(now, adInfo.appPackage);
                                        }
                                    }

                                    String colorHex = adInfo.appIconColor;
                                    Integer colorInt = null;

                                    Drawable background = getDrawable(R.drawable.ha_icon_background_black);

                                    // An empty or blank colour string skips parsing, and an
                                    // unparsable one is caught, so in both cases the icon keeps
                                    // the untinted black background.
                                    if (!colorHex.trim().isEmpty()) {
                                        try {
                                            colorInt = Color.parseColor(colorHex.trim());
                                        } catch (IllegalArgumentException e) {
                                            // Invalid color: leave the background untinted
                                        }
                                    }

                                    if (background != null && colorInt != null) {
                                        // Drawables from one resource share state, so mutate()
                                        // keeps the tint from reaching other users of the same
                                        // background.
                                        background = background.mutate();
                                        background.setTint(colorInt);
                                    }

                                    // Assign background to ImageView
                                    ((ImageView) viewHolder.iconView).setBackground(background);
                                    ((ImageView) viewHolder.iconView).setOnClickListener(new AdActivityClickListener(this, (byte) 0));
                                    // The icon path is appended as stored, with no encoding or
                                    // separator added.
                                    String url = "https://icons.example/api/ads/icons/".concat(adInfo.appIcon);
                                    TransitionHolder transition = new TransitionHolder();
                                    transition.factory = new TransitionFactory((byte) 3, false);
                                    ImageRequests requests = new ImageRequests(Glide.get(this), Glide.get(this).getRequestManagerRetriever().get(this), this);
                                    BaseImageOptions options = (ImageRequest) new ImageRequest(requests.glide, requests, Drawable.class, requests.context)
                                            .load(url)
                                            .diskCacheStrategy(CacheStrategy.PREFERRED);
                                    SampleStrategy fitStrategy = SampleStrategy.FIT_CENTER;
                                    ImageRequest builder = ((ImageRequest) options.applyScaling(fitStrategy, new FitCenterTransform(), true))
                                            .transition(transition);
                                    ImageView targetView = (ImageView) viewHolder.iconView;
                                    // Glide requires into() to run on the main thread.
                                    ThreadChecks.assertMainThread();
                                    // Options matching the ImageView's scale type, unless a transform is already set
                                    BaseImageOptions viewOptions;
                                    // Mirrors Glide's own choice of scaling from the ImageView's
                                    // scale type; clone() leaves the base request untouched.
                                    if (!BaseImageOptions.hasFlag(builder.flags, 2048) && targetView.getScaleType() != null) {
                                        switch (targetView.getScaleType()) {
                                            case CENTER_CROP:
                                                viewOptions = builder.clone().scaleAndTransform(SampleStrategy.CENTER_OUTSIDE, new CenterCropTransform());
                                                break;
                                            case CENTER_INSIDE:
                                                viewOptions = builder.clone().applyScaling(SampleStrategy.CENTER_INSIDE, new CenterInsideTransform(), false);
                                                break;
                                            case FIT_CENTER:
                                            case FIT_START:
                                            case FIT_END:
                                                viewOptions = builder.clone().applyScaling(fitStrategy, new FitCenterTransform(), false);
                                                break;
                                            case FIT_XY:
                                                // FIT_XY is loaded with centre-inside scaling, as
                                                // Glide itself does.
                                                viewOptions = builder.clone().applyScaling(SampleStrategy.CENTER_INSIDE, new CenterInsideTransform(), false);
                                                break;
                                            default:
                                                viewOptions = builder;
                                                break;
                                        }
                                    } else {
                                        viewOptions = builder;
                                    }
                                    Class transcodeClass = builder.transcodeClass;
                                    ImageTarget target;
                                    // A Bitmap request and a Drawable request need different
                                    // targets; any other transcode class is rejected. This request
                                    // is built for Drawable.class, so the second target is used.
                                    if (Bitmap.class.equals(transcodeClass)) {
                                        target = new ImageTarget(targetView, (byte) 0);
                                    } else {
                                        if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                                            ExceptionHelper.throwUnhandled("Unhandled class: ", transcodeClass,
                                                    ", try .as*(Class).transcode(ResourceTranscoder)");
                                            return;
                                        }
                                        target = new ImageTarget(targetView, (byte) 1);
                                    }
                                    builder.into(target, viewOptions);
                                    ((TextView) viewHolder.titleView).setText(adInfo.appName);
                                    ((TextView) viewHolder.titleView).setOnClickListener(new AdActivityClickListener(this, (byte) 1));
                                    ((TextView) viewHolder.descriptionView).setText(adInfo.appDescription);
                                    ((TextView) viewHolder.descriptionView).setOnClickListener(new AdActivityClickListener(this, (byte) 2));
                                    ((ImageButton) viewHolder.closeButton).setOnClickListener(new AdActivityClickListener(this, (byte) 3));
                                    ((TextView) viewHolder.goToGpView).setOnClickListener(new AdActivityClickListener(this, (byte) 4));
                                } else {
                                    // With no stored ad there is nothing to show; the back
                                    // callback below is still registered before returning.
                                    finish();
                                }

                                // Registered with this activity as lifecycle owner.
                                ActivityBackCallback callback = new ActivityBackCallback(this, (byte) 13);
                                getOnBackPressedDispatcher().addCallback(this, callback);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six required views is absent from the inflated layout.
        ErrorReporter.raise("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // A configuration change recreates the activity, so the presentation is ended only on a
        // real destroy, not on rotation.
        if (!isChangingConfigurations()) {
            String presentationId = getIntent().getStringExtra("com.obriria.housead.PRESENTATION_ID");
            AdHouse.onInterstitialDestroyed(presentationId);
        }
    }

    /**
     * The end time is recorded first so that the check below measures up to this close.
     */
    public final void closeAd() {
        recordEndTime();
        if (adStatsStore != null && adInfo != null) {
            String startKey = "ha_start_time_for_package_".concat(adInfo.appPackage);
            long startTime = TaggedDispatcher.getPreferences((AdActivity) adStatsStore.target).getLong(startKey, -1L);
            String endKey = "ha_end_time_for_package_".concat(adInfo.appPackage);
            long endTime = TaggedDispatcher.getPreferences((AdActivity) adStatsStore.target).getLong(endKey, -1L);
            // Integer division drops the remainder: start 10000 and end 14999 give 4 seconds,
            // which counts as under 5.
            long eligibleTimeSec = (endTime - startTime) / 1000L;
            // Under 5 seconds both times go back to -1, so the next showing of this package starts
            // timing afresh.
            if (eligibleTimeSec < 5L) {
                String resetKey = "ha_start_time_for_package_".concat(adInfo.appPackage);
                SharedPreferences.Editor editor = TaggedDispatcher.getPreferences((AdActivity) adStatsStore.target).edit();
                editor.putLong(resetKey, -1L);
                editor.apply();
                adStatsStore.storeEndTime(-1L, adInfo.appPackage);
            } else {
                // With no stored list the empty string is passed on.
                String jsonOrig = TaggedDispatcher.getPreferences((AdActivity) adStatsStore.target).getString("ha_json_ads", "");
                CrossPromoHelper.saveCrossPromo(this, jsonOrig);
            }
        }
        finish();
    }

    /**
     * Does nothing until both the stats store and an ad exist.
     */
    public final void recordEndTime() {
        if (adStatsStore != null && adInfo != null) {
            adStatsStore.storeEndTime(System.currentTimeMillis(), adInfo.appPackage);
        }
    }

    /**
     * Records the end time before leaving for the store page.
     */
    public final void onAdIconClick(View v) {
        recordEndTime();
        CrossPromoHelper.openStorePage(this, adInfo.appPackage);
    }

    public final void onAdTitleClick(View v) {
        recordEndTime();
        CrossPromoHelper.openStorePage(this, adInfo.appPackage);
    }

    public final void onAdDescriptionClick(View v) {
        recordEndTime();
        CrossPromoHelper.openStorePage(this, adInfo.appPackage);
    }

    public final void onCloseClick(View v) {
        closeAd();
    }

    public final void onAdLabelClick(View v) {
        recordEndTime();
        CrossPromoHelper.openStorePage(this, adInfo.appPackage);
    }
}
