/*
 * Model loader whose kind byte picks how a model becomes load data: kind 0 accepts any object, and
 * kind 1 treats it as a File; both pair a direct fetcher with a byte-buffer file fetcher.
 */
package unnamed;

import java.io.File;

public final class ObjectModelLoader implements ModelLoader {
    public static final ObjectModelLoader DEFAULT_LOADER = new ObjectModelLoader((byte) 0);
    public final byte kind;

    public ObjectModelLoader(byte b) {
        this.kind = b;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int i, int i2, RequestOptions requestOptions) {
        switch (this.kind) {
            case 0:
                // The file fetcher gets byte 1 for kind 0 and byte 0 for kind 1; the size and
                // option arguments are not used.
                return new LoadData(new DirectFetcher(obj), new ByteBufferFileFetcher(obj, (byte) 1));
            case 1:
                File file = (File) obj;
                return new LoadData(new DirectFetcher(file), new ByteBufferFileFetcher(file, (byte) 0));
            default:
                return null;
        }
    }

    @Override
    public final boolean handles(Object obj) {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                // The cast throws ClassCastException for a non-File model, so kind 1 rejects one
                // by exception rather than by returning false.
                File file = (File) obj;
                return true;
            default:
                return false;
        }
    }
}
