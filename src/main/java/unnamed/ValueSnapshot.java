/*
 * Read-only snapshot of an alpha value, a duration in nanoseconds and a shader.
 */
package unnamed;

import android.graphics.Shader;

public abstract interface ValueSnapshot {
    public abstract float getAlpha();

    public abstract long getDurationNanos();

    public abstract Shader getShader();
}
