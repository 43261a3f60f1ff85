package unnamed;

public abstract interface ValueSnapshot {
    public abstract float getAlpha();

    public abstract long getDurationNanos();

    public abstract ShaderSource getShader();
}
