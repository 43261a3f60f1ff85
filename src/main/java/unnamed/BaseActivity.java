package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

import com.obriria.wifinetworkscanner.R;

import java.util.Locale;

/**
 * Base of the app's screens. onCreate builds the content through the screen's own hook; each
 * screen overrides one of them (initViews, setupContent, onCreate(), setUpLayout).
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        // default_language (settings): the app's own default strings (values/, English) instead of
        // the device language.
        if (DeviceRepository.getPreferences(base).getBoolean("default_language", false)) {
            Configuration config = new Configuration(base.getResources().getConfiguration());
            config.setLocale(Locale.ENGLISH);
            base = base.createConfigurationContext(config);
        }
        super.attachBaseContext(base);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Day or night style as chosen by dark_mode_type (PlatformUtils.isDarkModeEnabled).
        setTheme(PlatformUtils.isDarkModeEnabled(this) ? R.style.StyleNight : R.style.StyleDay);
        super.onCreate(savedInstanceState);
        initViews();
        setupContent();
        onCreate();
        setUpLayout();
    }

    public void initViews() {
    }

    public void setupContent() {
    }

    public void onCreate() {
    }

    public void setUpLayout() {
    }

    /** Registers a result callback (ActivityResultCallback or the app's ResultCallback). */
    public final ActivityResultLauncher registerForResult(Object callback, ActivityResultContract contract) {
        ActivityResultCallback resultCallback = callback instanceof ActivityResultCallback
                ? (ActivityResultCallback) callback
                : result -> ((ResultCallback) callback).onResult(result);
        return registerForActivityResult(contract, resultCallback);
    }

    public final ActivityResultLauncher registerLauncher(Object callback, ActivityResultContract contract) {
        return registerForResult(callback, contract);
    }

    public final ActivityResultLauncher registerResult(Object callback, ActivityResultContract contract) {
        return registerForResult(callback, contract);
    }
}
