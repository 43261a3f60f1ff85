// Stand-in for Compose UI's AndroidContentCaptureManager (obfuscated, library internal merged into app code).
package unnamed;

import java.util.ArrayList;

public class bb {
    public aa a;
    public e91 k;
    public final ArrayList d = new ArrayList();
    public long j;
    public Channel g;
    public Object l;
    public boolean m;

    public boolean h() {
        return false;
    }

    public Ids g() {
        return null;
    }

    public void j(Object node, Object previous) {
    }

    public void d(Ids ids) {
    }

    public void n() {
    }

    public interface Ids {
        boolean a(int id);
    }

    public interface Channel {
        Object trySend_JP2dKIU(Object element);
    }
}
