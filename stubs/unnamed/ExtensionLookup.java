// Stand-in for protobuf-lite's ExtensionRegistryLite (library internal merged into app code).
package unnamed;

public final class ExtensionLookup {
}
