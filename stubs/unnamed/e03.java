// Stand-in for dynamicanimation's SpringForce (obfuscated, library internal merged into app code).
package unnamed;

public class e03 {
    public double i;
    public double d;
    public double e;

    public pj0 c(double value, double velocity, long deltaTime) {
        return new pj0();
    }
}
