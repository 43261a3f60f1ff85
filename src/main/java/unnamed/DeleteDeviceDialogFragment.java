/*
 * Builds a confirmation dialog for deleting one or more devices. It inflates the delete layout,
 * binds its icon, two buttons and info text into a DbDevicesBinding, picks singular or plural text
 * from the selected_items argument, wires OK and Cancel to click handlers, and tints icon and
 * buttons for dark or light mode. The binding is set in onCreateDialog and cleared in
 * onDestroyView.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.obriria.wifinetworkscanner.R;

public class DeleteDeviceDialogFragment extends BaseDialogFragment {
    /**
     * Set by onCreateDialog and cleared in onDestroyView; the click handlers and tinting code read
     * views through it.
     */
    public DbDevicesBinding binding;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        AppCompatActivity context = getHostActivity();
        // Without a host activity there is nothing to build or theme against, so the superclass's
        // default dialog is returned.
        if (context == null) {
            return super.onCreateDialog(bundle);
        }
        DialogBuilder DialogBuilder = new DialogBuilder(context);
        AlertParams alertParams = (AlertParams) DialogBuilder.params;
        // Inflating with the builder's context keeps the dialog's theme; the null parent and false
        // leave attachment to the dialog, which gets the view through alertParams.view.
        View inflate = getLayoutInflater().cloneInContext(alertParams.context).inflate(R.layout.dialog_delete_device, null, false);
        // i tracks the ID currently being looked up so the error at the end can name whichever
        // view was missing first.
        int i = R.id.ivDelete;
        ImageView imageView = (ImageView) SharedUtils.findChildById(inflate, R.id.ivDelete);
        if (imageView != null) {
            i = R.id.mbCancel;
            MaterialButton materialButton = (MaterialButton) SharedUtils.findChildById(inflate, R.id.mbCancel);
            if (materialButton != null) {
                i = R.id.mbOk;
                MaterialButton materialButton2 = (MaterialButton) SharedUtils.findChildById(inflate, R.id.mbOk);
                if (materialButton2 != null) {
                    i = R.id.mtvInfo;
                    MaterialTextView materialTextView = (MaterialTextView) SharedUtils.findChildById(inflate, R.id.mtvInfo);
                    if (materialTextView != null) {
                        // The layout root itself is the ScrollView that becomes the dialog
                        // content.
                        ScrollView scrollView = (ScrollView) inflate;
                        this.binding = new DbDevicesBinding(scrollView, imageView, materialButton, materialButton2, materialTextView, (byte) 10);
                        BaseBundle bundle2 = getArguments();
                        if (bundle2 != null) {
                            // getInt returns 0 when the key is absent, which selects the singular
                            // text; only counts above 1 pick the plural string.
                            int i2 = bundle2.getInt("selected_items");
                            DbDevicesBinding DbDevicesBinding = this.binding;
                            if (i2 > 1) {
                                ((MaterialTextView) DbDevicesBinding.mtvInfo).setText(requireContext().getResources().getString(R.string.delete_devices));
                            } else {
                                ((MaterialTextView) DbDevicesBinding.mtvInfo).setText(requireContext().getResources().getString(R.string.delete_device));
                            }
                        }
                        ((MaterialButton) this.binding.mbOk).setOnClickListener(new ClickHandler(this, (byte) 0));
                        ((MaterialButton) this.binding.mbCancel).setOnClickListener(new ClickHandler(this, (byte) 1));
                        // The content view must be set before create() so the built dialog
                        // contains it.
                        alertParams.view = scrollView;
                        // Dark mode tints the icon dark_white and the button text blue_cream;
                        // light mode uses black_background and blue_status_bar.
                        if (PlatformUtils.isDarkModeEnabled(context)) {
                            ThemeUtils.applyImageTint(context, (ImageView) this.binding.ivDelete, R.color.dark_white);
                            ((MaterialButton) this.binding.mbOk).setTextColor(ThemeUtils.getThemeColor(context, R.color.blue_cream));
                            ((MaterialButton) this.binding.mbCancel).setTextColor(ThemeUtils.getThemeColor(context, R.color.blue_cream));
                        } else {
                            ThemeUtils.applyImageTint(context, (ImageView) this.binding.ivDelete, R.color.black_background);
                            ((MaterialButton) this.binding.mbOk).setTextColor(ThemeUtils.getThemeColor(context, R.color.blue_status_bar));
                            ((MaterialButton) this.binding.mbCancel).setTextColor(ThemeUtils.getThemeColor(context, R.color.blue_status_bar));
                        }
                        // Only reached when all four views were found.
                        return DialogBuilder.create();
                    }
                }
            }
        }
        // Reached when any lookup returns null; the resource name of the missing ID is reported
        // and null is returned instead of a dialog.
        ErrorReporter.reportError("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view references once the view is gone.
        this.binding = null;
    }
}
