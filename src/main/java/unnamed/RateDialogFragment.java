/*
 * Dialog fragment that shows a rating prompt with an icon and two buttons. While the dialog is
 * showing, it marks the application's usage tracker as in the foreground and records the current
 * epoch day in preferences. When the dialog is dismissed or its view is destroyed, it clears that
 * flag and sets the tracker's start time three seconds ahead. A fragment recreated from saved
 * state dismisses itself instead of showing again.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.obriria.wifinetworkscanner.R;
import com.obriria.wifinetworkscanner.activities.RootApp;

import java.time.LocalDate;

public class RateDialogFragment extends BaseDialogFragment {

    public LayoutViews binding;
    public AppUsageTracker ratingState;

    @Override
    public void onStart() {
        super.onStart();
        // The tracker and the stored day change only for a dialog that is actually showing.
        if (getDialog() != null && getDialog().isShowing()) {
            ratingState = ((RootApp) requireContext().getApplicationContext()).usageTracker;
            ratingState.isForeground = true;
            Context context = requireContext().getApplicationContext();
            // Stored as a day count, so two showings on the same calendar day write the same
            // value.
            long today = LocalDate.now().toEpochDay();
            DeviceRepository.getPreferences(context).edit()
                    .putLong("last_rating_shown_epoch_day", today)
                    .apply();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getActivity() != null) {
            AppCompatActivity adapterContext = (AppCompatActivity) getActivity();
            DialogBuilder dialog_builder = new DialogBuilder(adapterContext);
            AlertParams alert_parameters = (AlertParams) dialog_builder.params;
            // The inflater is cloned into the builder's context, so the views are created with
            // that context rather than the fragment's.
            LayoutInflater inflater = getLayoutInflater().cloneInContext(alert_parameters.context);
            View dialogView = inflater.inflate(R.layout.dialog_user_rate, null, false);

            // iId always holds the id of the view being looked up, so when a lookup fails the
            // error names that missing view.
            int iId = R.id.ivRate;
            ImageView ivRate = (ImageView) SharedUtils.findChildById(dialogView, iId);
            if (ivRate != null) {
                iId = R.id.mbNotNow;
                final MaterialButton mbNotNow = (MaterialButton) SharedUtils.findChildById(dialogView, iId);
                if (mbNotNow != null) {
                    iId = R.id.mbRateNow;
                    final MaterialButton mbRateNow = (MaterialButton) SharedUtils.findChildById(dialogView, iId);
                    if (mbRateNow != null) {
                        ScrollView rootView = (ScrollView) dialogView;
                        binding = new LayoutViews(rootView, ivRate, mbNotNow, mbRateNow);

                        //BEGIN - Interaction listeners
                        mbNotNow.setOnClickListener(new RateDialogClickListener(this, (byte) 0));
                        // Both buttons share one listener class, told apart by the byte tag 0 or
                        // 1.
                        binding.secondButton.setOnClickListener(new RateDialogClickListener(this, (byte) 1));
                        //END - Interaction listeners

                        alert_parameters.view = rootView;

                        //BEGIN - Set colors of texts and icon
                        boolean isDarkMode = PlatformUtils.isDarkModeEnabled(adapterContext);
                        // Both buttons get the same text color; dark and light mode differ only in
                        // the color pair used for the text and the icon tint.
                        if (isDarkMode) {
                            binding.secondButton.setTextColor(ThemeUtils.getColor(adapterContext, R.color.blue_cream));
                            binding.firstButton.setTextColor(ThemeUtils.getColor(adapterContext, R.color.blue_cream));
                            ThemeUtils.tintImage(adapterContext, binding.iconView, R.color.green_text_tab);
                        } else {
                            binding.secondButton.setTextColor(ThemeUtils.getColor(adapterContext, R.color.blue_status_bar));
                            binding.firstButton.setTextColor(ThemeUtils.getColor(adapterContext, R.color.blue_status_bar));
                            ThemeUtils.tintImage(adapterContext, binding.iconView, R.color.green_status_bar);
                        }
                        //END - Set colors of texts and icon

                        return dialog_builder.create();
                    }
                }
            }

            // getResourceName turns the numeric id into its resource name for the report.
            String missingId = dialogView.getResources().getResourceName(iId);
            String errorMessage = "Missing required view with ID: ".concat(missingId);
            ErrorReporter.report(errorMessage);
            return null;
        }
        // Without an activity there is no context to build the custom dialog from, so the base
        // class dialog is used.
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the fragment was recreated; turning off dialog display and
        // dismissing without state checks keeps the old prompt from coming back.
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (ratingState != null) {
            ratingState.isForeground = false;

            // elapsedRealtime counts milliseconds, including time in deep sleep, so this puts the
            // start time 3000 ms after the dismissal.
            ratingState.startTime = SystemClock.elapsedRealtime() + 3000;

            // Clearing the reference makes this reset run once, whichever of onDismiss and
            // onDestroyView comes first.
            ratingState = null;
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        if (ratingState != null) {
            ratingState.isForeground = false;

            ratingState.startTime = SystemClock.elapsedRealtime() + 3000;

            ratingState = null;
        }
        super.onDestroyView();
        // Dropped after super returns so the binding does not keep the views past the view's
        // lifetime.
        binding = null;
    }

}
