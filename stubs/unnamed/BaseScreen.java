// Stand-in for androidx.fragment's Fragment view creation (performCreateView; library internal merged into app code).
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseScreen {
    public View rootView;

    public View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }
}
