// Stand-in for Material's MaterialButton as R8 left it (static J, r(); library internal merged into app code).
package unnamed;

public class MaterialButtonState {
    public static int[] J;

    public void r() {
    }
}
