// Stand-in for a Compose foundation internal (library code merged into app files by the release build).
package unnamed;

public final class EdgeConstants {
    public static final float FRICTION = 0.015f;
    public static final float DECAY_RATE = 2.358201f;
    public static final float LOG_BASE = 1.358201f;
}
