// Stand-in for androidx.fragment's special effect operation (library internal merged into app code).
package unnamed;

public interface EffectTarget {
    void complete(EffectInfo info);
}
