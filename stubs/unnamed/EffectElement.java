// Stand-in for a Compose UI internal (library code merged into app files by the release build).
package unnamed;

public final class EffectElement implements Combinable {
    public final float alpha;
    public final long shadowElevation;
    public final OutlineShape shape;
    public final boolean clip;
    public final long ambientShadowColor;
    public final long spotShadowColor;

    public EffectElement(float alpha, long shadowElevation, OutlineShape shape, boolean clip, long ambientShadowColor, long spotShadowColor) {
        this.alpha = alpha;
        this.shadowElevation = shadowElevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
    }

    @Override
    public Object apply(kotlin.jvm.functions.Function2 transform, Object elem) {
        return transform.invoke(elem, this);
    }

    @Override
    public boolean matches(ComponentFactory conformance) {
        return true;
    }
}
