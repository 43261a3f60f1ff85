// Stand-in for Tink's key registry (library internal merged into app code).
package unnamed;

public class ProtoRegistry {
}
