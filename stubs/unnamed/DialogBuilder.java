// Stand-in for appcompat's AlertDialog.Builder with its params field; builds a Material alert dialog.
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class DialogBuilder {
    public final MaterialAlertDialogBuilder builder;
    public final AlertParams params;

    public DialogBuilder(Context context) {
        builder = new MaterialAlertDialogBuilder(context);
        params = new AlertParams(builder.getContext());
    }

    public final AlertDialog create() {
        View view = params.view != null ? params.view : params.customView;
        if (view != null) {
            builder.setView(view);
        }
        return builder.create();
    }
}
