package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obriria.wifinetworkscanner.R;

/** Links of the privacy policy screen: 0 Google Privacy Policy, 1 Google Payments Privacy Notice. */
public final class PolicyClickListener implements View.OnClickListener {
    public final Activity activity;
    public final byte kind;

    public PolicyClickListener(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        String url = kind == 0
                ? "https://policies.google.com/privacy"
                : "https://payments.google.com/payments/apis-secure/u/0/get_legal_document?ldo=0&ldt=privacynotice";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            ToastUtils.show(activity, R.string.app_not_found);
        }
    }

    /**
     * Colours the policy page for the day or night style: background and text of every text view,
     * the package line in the secondary colour.
     */
    public static void applyColors(Activity activity, int nightBackground, int nightText, int dayText, int secondaryText) {
        boolean night = PlatformUtils.isDarkModeEnabled(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        View root = content.getChildAt(0);
        root.setBackgroundColor(ContextCompat.getColor(activity, night ? nightBackground : nightText));
        colorTexts(root, ContextCompat.getColor(activity, night ? nightText : dayText));
        TextView packageView = activity.findViewById(R.id.tvAppPackage);
        if (packageView != null) {
            packageView.setTextColor(ContextCompat.getColor(activity, secondaryText));
        }
    }

    public static void colorTexts(View view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                colorTexts(group.getChildAt(i), color);
            }
        }
    }
}
