// Stand-in for Tink's Ed25519Parameters (library internal merged into app code).
package unnamed;

public final class Ed25519ParamsModel {
}
