// Stand-in for Compose animation's Easing (library internal merged into app code).
package unnamed;

public interface EasingCurve {
    float transform(float fraction);
}
