// Stand-in for androidx.fragment's special effect info (library internal merged into app code).
package unnamed;

public final class EffectInfo {
    public Holder holder;

    public static final class Holder {
        public Object target;
    }
}
