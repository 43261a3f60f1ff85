// Stand-in for an ads SDK internal (library code merged into app files by the release build).
package unnamed;

public interface ChannelOpener {
    java.nio.channels.FileChannel openChannel() throws java.io.IOException;
}
