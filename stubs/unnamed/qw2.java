// Stand-in for dynamicanimation's delayed start times map (androidx.collection SimpleArrayMap; obfuscated, library internal merged into app code).
package unnamed;

import androidx.collection.SimpleArrayMap;

public class qw2 extends SimpleArrayMap {
}
