// Stand-in for the fragment library's SpecialEffectsController (library code merged into ActivityBackCallback).
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class EffectsController {
    public final ArrayList pendingOps = new ArrayList();
    public ViewGroup container;

    public final void complete(ArrayList operations) {
    }

    public final void execute(ArrayList operations) {
    }
}
