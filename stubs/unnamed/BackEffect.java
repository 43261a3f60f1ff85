// Stand-in for the fragment library's SpecialEffectsController.Effect (library code merged into ActivityBackCallback).
package unnamed;

import android.view.ViewGroup;

import androidx.activity.BackEventCompat;

public class BackEffect {
    public void onProgress(BackEventCompat backEvent, ViewGroup container) {
    }
}
