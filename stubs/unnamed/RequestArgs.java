// Stand-in for Compose UI pointer-input arguments (library internal merged into app code).
package unnamed;

public class RequestArgs {
}
