package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Fragment results of the app's dialogs. */
public final class DialogResults {

    public static Bundle createResult(Fragment dialog, boolean confirmed) {
        Bundle result = new Bundle();
        result.putBoolean("confirmed", confirmed);
        return result;
    }

    public static void sendResult(Fragment dialog, String key, Bundle result) {
        dialog.getParentFragmentManager().setFragmentResult(key, result);
    }
}
