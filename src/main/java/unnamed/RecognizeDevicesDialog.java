/*
 * Builds the recognize-devices alert dialog from an inflated layout, binds its icon and two
 * buttons, wires their clicks and picks colors for dark or light mode. The binding lives only from
 * dialog creation until the view is destroyed. Without a host activity it falls back to the
 * superclass dialog; if a required child view is missing, it reports that view's ID and returns
 * null.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.obriria.wifinetworkscanner.R;

public class RecognizeDevicesDialog extends BaseDialogFragment {

    public LayoutViews binding;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getHostActivity() != null) {
            AppCompatActivity adapterContext = getHostActivity();
            DialogBuilder dialogBuilder = new DialogBuilder(adapterContext);

            View view = getLayoutInflater().cloneInContext(((AlertParams) dialogBuilder.params).context).inflate(R.layout.dialog_recognize_devices, null, false);
            // i tracks the ID being looked up, so after a failed lookup it names the first missing
            // view; for example, a missing mbCancel leaves i at R.id.mbCancel.
            int i = R.id.ivRecognize;
            ImageView ivRecognize = (ImageView) SharedUtils.findChildById(view, R.id.ivRecognize);
            if (ivRecognize != null) {
                i = R.id.mbCancel;
                MaterialButton mbCancel = (MaterialButton) SharedUtils.findChildById(view, R.id.mbCancel);
                if (mbCancel != null) {
                    i = R.id.mbOk;
                    MaterialButton mbOk = (MaterialButton) SharedUtils.findChildById(view, R.id.mbOk);
                    if (mbOk != null) {
                        this.binding = new LayoutViews((ScrollView) view, ivRecognize, mbCancel, mbOk);

                        // Both listeners point back at this fragment, and the byte picks which
                        // button action runs.
                        mbCancel.setOnClickListener(new ClickListener(this, (byte) 0));
                        this.binding.secondButton.setOnClickListener(new ClickListener(this, (byte) 1));

                        ((AlertParams) dialogBuilder.params).view = view;

                        // The icon tint and the text color of both buttons switch together on the
                        // device's dark mode setting.
                        if (PlatformUtils.isDarkModeEnabled(adapterContext)) {
                            ThemeUtils.tintImage(adapterContext, this.binding.iconView, R.color.dark_white);
                            this.binding.firstButton.setTextColor(ThemeUtils.getColor(adapterContext, R.color.blue_cream));
                            this.binding.secondButton.setTextColor(ThemeUtils.getColor(adapterContext, R.color.blue_cream));
                        } else {
                            ThemeUtils.tintImage(adapterContext, this.binding.iconView, R.color.black_background);
                            this.binding.firstButton.setTextColor(ThemeUtils.getColor(adapterContext, R.color.blue_status_bar));
                            this.binding.secondButton.setTextColor(ThemeUtils.getColor(adapterContext, R.color.blue_status_bar));
                        }
                        return dialogBuilder.create();
                    }
                }
            }
            String missingId = view.getResources().getResourceName(i);
            ErrorReporter.report("Missing required view with ID: ".concat(missingId));
            return null;
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared here so the fragment holds no views after they are destroyed.
        this.binding = null;
    }
}
