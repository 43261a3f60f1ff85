package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * Rating dialog buttons: 0 "not now", 1 "rate now" (opens the app's store page). Both hand the
 * answer to dialog_user_vote_result (confirmed) and close the dialog.
 */
public final class RateDialogClickListener implements View.OnClickListener {
    public final RateDialogFragment fragment;
    public final byte kind;

    public RateDialogClickListener(RateDialogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RateDialogFragment fragment = this.fragment;
        boolean rate = this.kind == 1;
        if (rate) {
            Context context = fragment.requireContext();
            String packageName = context.getPackageName();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.setPackage("com.android.vending");
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            }
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Nothing can show the store page.
            }
        }
        Bundle result = new Bundle();
        result.putBoolean("confirmed", rate);
        fragment.getParentFragmentManager().setFragmentResult("dialog_user_vote_result", result);
        fragment.dismiss();
    }
}
