// Stand-in for a Glide internal (library code merged into app files by the release build).
package unnamed;

public final class EncodeOptions {
}
