// Stand-in for play_billing's shaded immutable map (obfuscated y34), here the response-code map.
package unnamed;

import java.util.HashMap;

public final class y34 extends HashMap {
}
