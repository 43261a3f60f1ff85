// Stand-in for Compose Material3 Shapes (obfuscated jv2; library internal merged into app code).
package unnamed;

public final class jv2 {
    public su2 a = new su2();
    public su2 b = new su2();
    public su2 c = new su2();
    public su2 d = new su2();
    public su2 e = new su2();
    public su2 f = new su2();
    public su2 g = new su2();
    public su2 h = new su2();
}
