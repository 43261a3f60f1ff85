package unnamed;

import android.content.Intent;
import android.view.View;

import com.obriria.wifinetworkscanner.activities.consent.ConsentActivity;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;
import com.obriria.wifinetworkscanner.activities.privacypolicy.PrivacyPolicyActivity;

/** Buttons of the consent screen: 0 accept and continue, 1 read the privacy policy. */
public final class ButtonClickListener implements View.OnClickListener {
    public final ConsentActivity activity;
    public final byte kind;

    public ButtonClickListener(ConsentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ConsentActivity activity = this.activity;
        if (kind == 0) {
            // The acceptance and its time are stored before the main screen opens, so its launch
            // gate lets the user in.
            DeviceRepository.getPreferences(activity.getApplicationContext()).edit()
                    .putBoolean("policy_accepted", true)
                    .putLong("policy_accepted_date", System.currentTimeMillis())
                    .apply();
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
        }
    }
}
