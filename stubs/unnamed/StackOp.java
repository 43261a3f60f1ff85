// Stand-in for the fragment library's FragmentTransaction.Op (library code merged into ActivityBackCallback).
package unnamed;

public final class StackOp {
    public StackEntry entry;
}
