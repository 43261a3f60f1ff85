// Stand-in for an androidx.webkit internal (library code merged into app files by the release build).
package unnamed;

public final class MessagePayload {
    public final String text;
    public final byte[] bytes;
    public final boolean isBinary;

    public MessagePayload(String text) {
        this.text = text;
        this.bytes = null;
        this.isBinary = false;
    }

    public MessagePayload(byte[] bytes) {
        this.text = null;
        this.bytes = bytes;
        this.isBinary = true;
    }
}
