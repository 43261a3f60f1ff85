// Stand-in for a library's action host (library internal merged into app code).
package unnamed;

public class ActionHost {
    public ActionController controller;
}
