// Stand-in for Material's TextInputLayout as R8 left it (static D0, child layout e; library internal merged into app code).
package unnamed;

import android.view.View;

public final class TextInputLayoutState {
    public static int[][] D0;
    public View e;
}
