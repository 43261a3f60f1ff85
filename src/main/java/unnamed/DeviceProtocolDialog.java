/*
 * Shows a dialog for choosing between HTTP and HTTPS for a device's web page. onCreateDialog
 * inflates the layout, checks that every required view is present, and stores the views in
 * binding. It then seeds the choice from saved state or from the "device_web_https" preference and
 * wires the radio group and both buttons to shared handler classes. The current choice lives in
 * useHttps, which is saved across recreation, and onDestroyView detaches the listeners and drops
 * binding.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.obriria.wifinetworkscanner.R;

public class DeviceProtocolDialog extends BaseDialogFragment {

    public static final int INITIAL_STATE = 0;

    /**
     * The protocol now shown as selected. It is saved under "https" and read back before the
     * preference is consulted.
     */
    public boolean useHttps;
    /**
     * Holds the root and the four used views; it is null before a successful onCreateDialog and
     * after onDestroyView.
     */
    public Dispatcher2 binding;

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean("https", useHttps);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AppCompatActivity activity = getHostActivity();
        // When the host activity is gone, the base dialog is returned and nothing is inflated or
        // bound.
        if (!SharedUtils.isActivityAlive(activity)) {
            return super.onCreateDialog(savedInstanceState);
        }

        DialogBuilder dialogBuilder = new DialogBuilder(activity);
        AlertParams params = dialogBuilder.params;
        // Inflating through the builder's context makes the views take that context's theme.
        View view = getLayoutInflater().cloneInContext(params.context)
                .inflate(R.layout.dialog_device_protocol, null, false);

        // id always holds the view being looked up, so a failed lookup reports it
        int id = R.id.ivProtocol;
        ImageView ivProtocol = (ImageView) SharedUtils.findChildById(view, id);
        MaterialButton mbCancel = null;
        MaterialButton mbOk = null;
        RadioGroup rgProtocol = null;
        // Each lookup runs only if the one before it succeeded, so the first missing view stops
        // the chain and rgProtocol stays null.
        if (ivProtocol != null) {
            mbCancel = (MaterialButton) SharedUtils.findChildById(view, id = R.id.mbCancel);
        }
        if (mbCancel != null) {
            mbOk = (MaterialButton) SharedUtils.findChildById(view, id = R.id.mbOk);
        }
        // The two radio buttons are only checked for presence; they are not kept in binding.
        if (mbOk != null
                && (MaterialRadioButton) SharedUtils.findChildById(view, id = R.id.rbHttp) != null
                && (MaterialRadioButton) SharedUtils.findChildById(view, id = R.id.rbHttps) != null) {
            rgProtocol = (RadioGroup) SharedUtils.findChildById(view, id = R.id.rgProtocol);
        }
        if (rgProtocol == null) {
            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            // The dialog is not built when a view is missing; the missing view's resource name
            // goes to the error report.
            return null;
        }
        // Slot order matters: first is the root, second the icon, third Cancel, fourth OK and
        // fifth the radio group, matching the casts below.
        binding = new Dispatcher2((ScrollView) view, ivProtocol, mbCancel, mbOk, rgProtocol);

        Context context = activity.getApplicationContext();
        // Saved state wins over the preference, so a rotated dialog keeps an unsaved choice; with
        // neither, the choice defaults to HTTP.
        if (savedInstanceState != null) {
            useHttps = savedInstanceState.getBoolean("https");
        } else {
            useHttps = DeviceRepository.getPreferences(context).getBoolean("device_web_https", false);
        }

        // Select the radio button of the current protocol
        ((RadioGroup) binding.fifth).check(useHttps ? R.id.rbHttps : R.id.rbHttp);

        ((RadioGroup) binding.fifth).setOnCheckedChangeListener(new DialogCheckedHandler(this, (byte) 2));
        ((MaterialButton) binding.third).setOnClickListener(new DialogClickHandler(this, (byte) 0));
        ((MaterialButton) binding.fourth).setOnClickListener(new DialogClickHandler(this, (byte) 1));

        // In dark mode the icon gets the light tint and the buttons the cream text color;
        // otherwise the darker pair is used.
        boolean darkMode = PlatformUtils.isDarkModeEnabled(activity);
        int drwColor = darkMode ? R.color.dark_white : R.color.black_background;
        int txtColor = darkMode ? R.color.blue_cream : R.color.blue_status_bar;
        ThemeUtils.setImageTint(activity, (ImageView) binding.second, drwColor);
        txtColor = ThemeUtils.resolveColor(activity, txtColor);
        ((MaterialButton) binding.fourth).setTextColor(txtColor);
        ((MaterialButton) binding.third).setTextColor(txtColor);

        // The root must be set on params before create() so the built dialog shows it.
        params.view = (ScrollView) binding.first;

        return dialogBuilder.create();
    }

    @Override
    public final void onDestroyView() {
        // binding can be null when onCreateDialog returned early, so the listeners are cleared
        // only when views were bound.
        if (binding != null) {
            ((RadioGroup) binding.fifth).setOnCheckedChangeListener(null);
            ((MaterialButton) binding.fourth).setOnClickListener(null);
            ((MaterialButton) binding.third).setOnClickListener(null);
            binding = null;
        }

        super.onDestroyView();
    }
}
