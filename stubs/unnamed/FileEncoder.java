// Stand-in for a Glide internal (library code merged into app files by the release build).
package unnamed;

public interface FileEncoder {
    boolean writeStream(Object data, java.io.File file, EncodeOptions options);
}
