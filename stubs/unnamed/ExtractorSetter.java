// Stand-in for a Glide internal (library code merged into app files by the release build).
package unnamed;

public interface ExtractorSetter {
    void setExtractorSource(android.media.MediaExtractor extractor, Object source) throws java.io.IOException;
}
