// Stand-in for dynamicanimation's AnimationHandler (obfuscated, library internal merged into app code).
package unnamed;

import java.util.ArrayList;

public class re {
    private static final re instance = new re();
    public final qw2 a = new qw2();
    public final ArrayList b = new ArrayList();
    public Holder c;
    public ActionRunnable2 d;
    public ih e;
    public boolean f;
    public float g = 1.0F;
    public DurationScaleListener h;

    public static re b() {
        return instance;
    }

    public static final class Holder {
        public Object b;
    }

    public interface DurationScaleListener {
        void a();
    }
}
