// Stand-in for a Glide internal (library code merged into app files by the release build).
package unnamed;

public interface MediaSourceInitializer {
    void setByteBufferExtractorSource(android.media.MediaExtractor extractor, Object source) throws java.io.IOException;

    void setByteBufferSource(android.media.MediaMetadataRetriever retriever, Object source);
}
