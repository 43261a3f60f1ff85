/*
 * Dialog fragment that asks for location permission with a custom layout. onCreateDialog inflates
 * the layout, checks that each required child view exists, stores them in a binding, wires the
 * checkbox and two buttons, and tints them for dark or light mode. The binding exists only between
 * onCreateDialog and onDestroyView.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.obriria.wifinetworkscanner.R;

public class LocationPermissionDialog extends BaseDialogFragment {

    public DbDevicesBinding binding;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a host activity there is no context for the builder, so the base class builds
        // the dialog instead.
        if (getHostActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        var context = getHostActivity();
        var builder = new DialogBuilder(context);

        var ad = (AlertParams) builder.params;
        // Inflated with a clone of the inflater bound to the builder's context, so the views use
        // the dialog's context; attach is false because the builder later receives the root
        // itself.
        var views = getLayoutInflater().cloneInContext(ad.context).inflate(R.layout.dialog_location_permission, null, false);

        // id always names the view currently being looked up, so when a lookup fails, the report
        // below names exactly that view; if mbOk is absent, for example, id is R.id.mbOk at that
        // point.
        int id = R.id.ivLocation;
        ImageView ivLocation = (ImageView) LayoutUtils.findChildById(views, R.id.ivLocation);
        if (ivLocation != null) {
            id = R.id.mbCancel;
            MaterialButton mbCancel = (MaterialButton) LayoutUtils.findChildById(views, R.id.mbCancel);
            if (mbCancel != null) {
                id = R.id.mbOk;
                MaterialButton mbOk = (MaterialButton) LayoutUtils.findChildById(views, R.id.mbOk);
                if (mbOk != null) {
                    id = R.id.mcbDontShowAgain;
                    MaterialCheckBox mcbDontShowAgain = (MaterialCheckBox) LayoutUtils.findChildById(views, R.id.mcbDontShowAgain);
                    if (mcbDontShowAgain != null) {
                        // The layout's root is cast to ScrollView, so the layout's top element
                        // must be one.
                        var rootView = (ScrollView) views;
                        binding = new DbDevicesBinding(rootView, ivLocation, mbCancel, mbOk, mcbDontShowAgain, (byte) 11);

                        // The checkbox's change listener is given this repository, so toggling the
                        // checkbox is handled through it.
                        var dbDeviceRepository = new DeviceRepository(context, (byte) 14);

                        ((MaterialCheckBox) binding.fifth).setOnCheckedChangeListener(new SettingsCheckListener(dbDeviceRepository, (byte) 7));

                        ((MaterialButton) binding.fourth).setOnClickListener(new DialogClickListener(this, (byte) 0));
                        ((MaterialButton) binding.third).setOnClickListener(new DialogClickListener(this, (byte) 1));

                        // The root becomes the builder's custom view, so builder.create wraps the
                        // dialog around it.
                        ad.customView = rootView;

                        // Seteamos todos los estilos necesarios
                        if (PlatformUtils.isDarkModeEnabled(context)){
                            // Both branches tint the image and color the two buttons; only the
                            // color resources differ between dark and light mode.
                            ThemeUtils.setImageTint(context, (ImageView) binding.second, R.color.dark_white);
                            ((MaterialButton) binding.fourth).setTextColor(ThemeUtils.getThemeColor(context,R.color.blue_cream));
                            ((MaterialButton) binding.third).setTextColor(ThemeUtils.getThemeColor(context,R.color.blue_cream));
                        } else {
                            ThemeUtils.setImageTint(context, (ImageView) binding.second, R.color.black_background);
                            ((MaterialButton) binding.fourth).setTextColor(ThemeUtils.getThemeColor(context,R.color.blue_status_bar));
                            ((MaterialButton) binding.third).setTextColor(ThemeUtils.getThemeColor(context,R.color.blue_status_bar));
                        }

                        return builder.create();
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null; the missing view is reported and
        // null is returned instead of a dialog.
        ErrorReporter.report("Missing required view with ID: ".concat(views.getResources().getResourceName(id)));

        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment keeps no views after they are destroyed; any later use needs a
        // fresh onCreateDialog.
        binding = null;
    }
}
