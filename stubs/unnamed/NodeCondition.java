// Stand-in for a Compose UI internal (library code merged into app files by the release build).
package unnamed;

public abstract class NodeCondition extends BaseNode {
    public abstract boolean check();
}
