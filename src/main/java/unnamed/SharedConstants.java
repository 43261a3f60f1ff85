/*
 * Holds one static TaggedHandler, created with tag 16, under the name bufferPool.
 */
package unnamed;

public final class SharedConstants {
   public static final TaggedHandler bufferPool = new TaggedHandler((byte) 16);
}
