// Stand-in for Compose Composer (the stand-in records nothing; nothing composes with it) (obfuscated z10; library internal merged into app code).
package unnamed;

public class z10 {
    public long T;
    public boolean S;

    public void b0(int key) {
    }

    public void a0(int key) {
    }

    public void V(int key, int objectKey, Object data, Object aux) {
    }

    public boolean R(int changed, boolean shouldExecute) {
        return shouldExecute;
    }

    public void W() {
    }

    public boolean z() {
        return false;
    }

    public void U() {
    }

    public void r() {
    }

    public void q(boolean isNode) {
    }

    public Object j(Object local) {
        return null;
    }

    public boolean e(long value) {
        return true;
    }

    public boolean f(Object value) {
        return true;
    }

    public boolean g(boolean value) {
        return true;
    }

    public boolean h(Object value) {
        return true;
    }

    public Object M() {
        return s10.a;
    }

    public void j0(Object value) {
    }

    public ze2 s() {
        return null;
    }

    public b82 l() {
        return null;
    }

    public void d0() {
    }

    public void k(Object factory) {
    }

    public void m0() {
    }

    public void b(Object setter, Object value) {
    }
}
