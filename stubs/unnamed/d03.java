// Stand-in for dynamicanimation's SpringAnimation frame state (obfuscated, library internal merged into app code).
package unnamed;

import java.util.ArrayList;

public class d03 {
    public float a;
    public float b;
    public boolean c;
    public boolean f;
    public float g = Float.MAX_VALUE;
    public float h = -Float.MAX_VALUE;
    public long i;
    public final ArrayList k = new ArrayList();
    public e03 m;
    public float n = Float.MAX_VALUE;
    public boolean o;

    public void c(float value) {
    }
}
