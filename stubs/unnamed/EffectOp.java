// Stand-in for the fragment library's SpecialEffectsController.Operation (library code merged into ActivityBackCallback).
package unnamed;

import java.util.ArrayList;

public final class EffectOp {
    public final ArrayList effects = new ArrayList();
}
