/*
 * Builds the privacy settings screen. It inflates the layout, checks that every required view
 * exists and packs them into a PrivacySettingsBinding, then colours the screen for dark or light
 * mode. It shows the stored policy acceptance date and wires the rows to PrivacyClickListener
 * instances, which are told apart by an integer mode from 0 to 4. A DeviceRepository created in
 * onCreate supplies the purchase flag, which decides whether the UMP options row is offered, and
 * also the stored date. Back presses go to an ActivityBackCallback, the toolbar home item closes
 * the screen, and a fragment result keyed "dialog_delete_app_data" goes to listener mode 4.
 */
package com.obriria.wifinetworkscanner.activities.privacysettings;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.obriria.wifinetworkscanner.R;

import unnamed.ActivityBackCallback;
import unnamed.ActivityHelper;
import unnamed.ActivityUtils;
import unnamed.BaseActivity;
import unnamed.DeviceRepository;
import unnamed.FragmentUtils;
import unnamed.PlatformUtils;
import unnamed.PrivacySettingsBinding;
import unnamed.PrivacyClickListener;
import unnamed.ThemeUtils;
import unnamed.ToolbarUtils;

import java.text.DateFormat;
import java.util.Date;

public class PrivacySettingsActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int defaultMode = 0;

    // holds the views of the inflated layout
    public PrivacySettingsBinding binding;
    /**
     * Created in onCreate from this activity; supplies the purchase flag and, through its context,
     * the preferences that hold the policy acceptance date.
     */
    public DeviceRepository appPreferences;

    @Override
    public final void attachBaseContext(Context newBase) {
        // The screens use the context as given.
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass receives null instead of savedInstanceState, so no saved state is
        // restored and the screen is rebuilt on each creation.
        super.onCreate(null);
        // Inflated without a parent, so the view is not attached yet; setContentView attaches it
        // only after every required view has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_privacy_settings, null, false);

        // look up the required views; id holds the first one that is missing
        PrivacySettingsBinding newBinding = null;
        // Each step stores the next id before its lookup, so when a lookup returns null, id
        // already names that view and the nesting stops there; reordering an id with its lookup
        // would make the error name the wrong view.
        int id = R.id.ivArrow01;
        ImageView ivArrow01 = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivArrow01);
        if (ivArrow01 != null) {
            id = R.id.ivArrow02;
            ImageView ivArrow02 = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivArrow02);
            if (ivArrow02 != null) {
                id = R.id.ivArrow03;
                ImageView ivArrow03 = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivArrow03);
                if (ivArrow03 != null) {
                    id = R.id.ivArrow04;
                    ImageView ivArrow04 = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivArrow04);
                    if (ivArrow04 != null) {
                        id = R.id.ivBackup;
                        ImageView ivBackup = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivBackup);
                        if (ivBackup != null) {
                            id = R.id.ivDeleteAllData;
                            ImageView ivDeleteAllData = (ImageView) ActivityUtils.findChildViewById(view,
                                    R.id.ivDeleteAllData);
                            if (ivDeleteAllData != null) {
                                id = R.id.ivPolicy;
                                ImageView ivPolicy = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivPolicy);
                                if (ivPolicy != null) {
                                    id = R.id.ivUmpChoices;
                                    ImageView ivUmpChoices = (ImageView) ActivityUtils.findChildViewById(view,
                                            R.id.ivUmpChoices);
                                    if (ivUmpChoices != null) {
                                        id = R.id.llBackup;
                                        LinearLayout llBackup = (LinearLayout) ActivityUtils.findChildViewById(view,
                                                R.id.llBackup);
                                        if (llBackup != null) {
                                            id = R.id.llDelete;
                                            LinearLayout llDelete = (LinearLayout) ActivityUtils.findChildViewById(view,
                                                    R.id.llDelete);
                                            if (llDelete != null) {
                                                // The inflated root must itself be a LinearLayout,
                                                // or this cast throws ClassCastException before
                                                // llPolicy is looked up.
                                                LinearLayout root = (LinearLayout) view;
                                                id = R.id.llPolicy;
                                                LinearLayout llPolicy = (LinearLayout) ActivityUtils
                                                        .findChildViewById(view, R.id.llPolicy);
                                                if (llPolicy != null) {
                                                    id = R.id.llUmpSettings;
                                                    LinearLayout llUmpSettings = (LinearLayout) ActivityUtils
                                                            .findChildViewById(view, R.id.llUmpSettings);
                                                    if (llUmpSettings != null) {
                                                        id = R.id.mtPrivacySettings;
                                                        MaterialToolbar mtPrivacySettings = (MaterialToolbar) ActivityUtils
                                                                .findChildViewById(view, R.id.mtPrivacySettings);
                                                        if (mtPrivacySettings != null) {
                                                            id = R.id.mtvPolicyDate;
                                                            MaterialTextView mtvPolicyDate = (MaterialTextView) ActivityUtils
                                                                    .findChildViewById(view, R.id.mtvPolicyDate);
                                                            if (mtvPolicyDate != null) {
                                                                // Reached only when all fourteen lookups succeed;
                                                                // root is passed twice, once as the binding's root
                                                                // and again in the position after llDelete.
                                                                newBinding = new PrivacySettingsBinding(root, ivArrow01, ivArrow02,
                                                                        ivArrow03, ivArrow04, ivBackup, ivDeleteAllData,
                                                                        ivPolicy, ivUmpChoices, llBackup, llDelete, root,
                                                                        llPolicy, llUmpSettings, mtPrivacySettings,
                                                                        mtvPolicyDate);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throwing here ends onCreate before setContentView, so the screen never shows with a
        // partial binding. The message names the missing view, for example "Missing required view
        // with ID: com.obriria.wifinetworkscanner:id/ivPolicy".
        if (newBinding == null) {
            // id always comes from R.id, so getResourceName resolves it to the full
            // package:id/name form shown in the message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The content view is set only once the binding exists, so the code below can rely on
        // every view it reads being non-null.
        binding = newBinding;
        setContentView(view);

        appPreferences = new DeviceRepository(this, (byte) 14);

        // Both branches take the same steps with different colours: the view in k gets a black or
        // white background, and the eight image views in a to h are tinted dark_white or
        // black_background.
        if(PlatformUtils.isDarkModeEnabled(this)) {
            ((LinearLayout) binding.k).setBackgroundColor(ThemeUtils.getColor(this, R.color.black));
            ThemeUtils.tintImage(this, (ImageView) binding.g, R.color.dark_white);
            ThemeUtils.tintImage(this, (ImageView) binding.h, R.color.dark_white);
            ThemeUtils.tintImage(this, (ImageView) binding.e, R.color.dark_white);
            ThemeUtils.tintImage(this, (ImageView) binding.f, R.color.dark_white);
            ThemeUtils.tintImage(this, (ImageView) binding.a, R.color.dark_white);
            ThemeUtils.tintImage(this, (ImageView) binding.b, R.color.dark_white);
            ThemeUtils.tintImage(this, (ImageView) binding.c, R.color.dark_white);
            ThemeUtils.tintImage(this, (ImageView) binding.d, R.color.dark_white);
        } else {
            ((LinearLayout) binding.k).setBackgroundColor(ThemeUtils.getColor(this, R.color.white));
            ThemeUtils.tintImage(this, (ImageView) binding.g, R.color.black_background);
            ThemeUtils.tintImage(this, (ImageView) binding.h, R.color.black_background);
            ThemeUtils.tintImage(this, (ImageView) binding.e, R.color.black_background);
            ThemeUtils.tintImage(this, (ImageView) binding.f, R.color.black_background);
            ThemeUtils.tintImage(this, (ImageView) binding.a, R.color.black_background);
            ThemeUtils.tintImage(this, (ImageView) binding.b, R.color.black_background);
            ThemeUtils.tintImage(this, (ImageView) binding.c, R.color.black_background);
            ThemeUtils.tintImage(this, (ImageView) binding.d, R.color.black_background);
        }

        ToolbarUtils.setupToolbar(this, (MaterialToolbar) binding.n, true);

        // -1 is both the default for an absent key and the marker for no saved date, so in either
        // case the date block below is skipped.
        long date = DeviceRepository.getPreferences(appPreferences.context)
                .getLong("policy_accepted_date", -1L);

        if (date != -1L) {
            // MEDIUM follows the device's default locale, so the same stored milliseconds read
            // differently per language; the text view is made visible only here, so without a date
            // it keeps the visibility set in the layout.
            DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);

            String formattedDate = df.format(new Date(date));

            ((MaterialTextView) binding.o).setText(formattedDate);
            ((MaterialTextView) binding.o).setVisibility(View.VISIBLE);
        }

        // open policy
        ((LinearLayout) binding.l).setOnClickListener(new PrivacyClickListener(this, 0));

        ((LinearLayout) binding.i).setOnClickListener(new PrivacyClickListener(this, 1));

        // ump privacy options
        if(appPreferences.isPurchased()) {
            // When isPurchased is true, the view in m is hidden and gets no listener. Each check
            // changes visibility only from the opposite state, so a view the layout left INVISIBLE
            // stays INVISIBLE in either branch.
            if(((LinearLayout) binding.m).getVisibility() == View.VISIBLE) {
                ((LinearLayout) binding.m).setVisibility(View.GONE);
            }
        } else {
            if(((LinearLayout) binding.m).getVisibility() == View.GONE) {
                ((LinearLayout) binding.m).setVisibility(View.VISIBLE);
            }

            ((LinearLayout) binding.m).setOnClickListener(new PrivacyClickListener(this, 2));
        }

        ((LinearLayout) binding.j).setOnClickListener(new PrivacyClickListener(this, 3));

        // OnBackPressedCallback
        ActivityBackCallback backPressCallback = new ActivityBackCallback(this, (byte) 10);
        // Registering with this activity as the LifecycleOwner keeps the callback active only
        // while the activity is at least started, and removes it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);

        // The delete-app-data dialog answers here; confirmed data is deleted and the app restarts.
        FragmentUtils.listenForResult(getSupportFragmentManager(), this, "dialog_delete_app_data", new PrivacyClickListener(this, 4));
    }

    /**
     * The toolbar's home button arrives as android.R.id.home and closes the screen through
     * ActivityHelper; any other item falls through to the superclass, which decides the return
     * value.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ActivityHelper.close(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
