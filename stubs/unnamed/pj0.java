// Stand-in for dynamicanimation's DynamicAnimation.MassState (obfuscated, library internal merged into app code).
package unnamed;

public final class pj0 {
    public float a;
    public float b;
}
