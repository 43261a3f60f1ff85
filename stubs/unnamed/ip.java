// Stand-in for Play Billing's BillingFlowParams.Builder (obfuscated ip).
package unnamed;

import java.util.ArrayList;

public final class ip {
    public boolean a;
    public ComposeType b;
    public ImmutableArray c;
    public ArrayList d;
}
