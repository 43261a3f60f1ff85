// Stand-in for an obfuscated dropdown delegate (library internal merged into app code).
package unnamed;

import android.widget.AutoCompleteTextView;

public class jj0 {
    public AutoCompleteTextView h;
    public boolean m;

    public void s(boolean popupShowing) {
    }
}
