/*
 * Input stream wrapper that injects an EXIF segment carrying a chosen orientation right after the
 * first two bytes of the wrapped image. It tracks its own position in bytesRead. Positions 0 and 1
 * come from the wrapped stream, 2 to 30 from exifHeader, and 31 is the orientation byte. Later
 * positions continue from the wrapped stream at its third byte, so no source bytes are replaced,
 * only added. mark and reset are refused because the position counter cannot be rewound.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream extends FilterInputStream {
   // An APP1 segment, after the two-byte image start: marker, length 28, "Exif\0\0", a big-endian
   // TIFF header, and one IFD entry for the orientation tag (0x0112, SHORT, count 1) whose value's
   // high byte is 0; the orientation itself is the byte at orientationIndex.
   public static final byte[] exifHeader = {
         (byte) 0xFF, (byte) 0xE1, 0x00, 0x1C,
         0x45, 0x78, 0x69, 0x66, 0x00, 0x00,
         0x4D, 0x4D, 0x00, 0x2A, 0x00, 0x00, 0x00, 0x08,
         0x00, 0x01,
         0x01, 0x12, 0x00, 0x03, 0x00, 0x00, 0x00, 0x01,
         0x00};
   /**
    * Equals 2 plus the 29 header bytes, which makes it the position of the orientation byte.
    */
   public static final int orientationIndex;
   public final byte orientation;
   /**
    * Counts the positions handed out, real and injected alike; it decides where the next byte
    * comes from.
    */
   public int bytesRead;

   static {
      orientationIndex = 31;
   }

   public ExifOrientationStream(InputStream in, int orientation) {
      super(in);
      // Accepts -1 through 8; any other value goes to ErrorReporter.fail and the constructor does
      // not complete.
      if (orientation >= -1 && orientation <= 8) {
         this.orientation = (byte) orientation;
      } else {
         ErrorReporter.fail(ResponseCodeMapper.concatInt(orientation, "Cannot add invalid orientation: "));
         throw null;
      }
   }

   public boolean markSupported() {
      return false;
   }

   public void mark(int readLimit) {
      throw new UnsupportedOperationException();
   }

   public void reset() {
      throw new UnsupportedOperationException();
   }

   public int read() throws IOException {
      int result;
      if (this.bytesRead >= 2 && this.bytesRead <= orientationIndex) {
         if (this.bytesRead == orientationIndex) {
            result = this.orientation;
         } else {
            // Masking turns the signed byte 0xFF into 255 so it is not mistaken for end of stream,
            // which is -1.
            result = exifHeader[this.bytesRead - 2] & 255;
         }
      } else {
         result = super.read();
      }

      if (result != -1) {
         ++this.bytesRead;
      }

      return result;
   }

   public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
      int read;
      if (this.bytesRead > orientationIndex) {
         read = super.read(buffer, byteOffset, byteCount);
      } else if (this.bytesRead == orientationIndex) {
         read = 1;
         buffer[byteOffset] = this.orientation;
      } else if (this.bytesRead < 2) {
         // Reads at most the bytes still missing before position 2, so the injection starts
         // exactly at position 2.
         read = super.read(buffer, byteOffset, 2 - this.bytesRead);
      } else {
         // For example, at position 2 with a 100-byte request this copies min(29, 100) = 29 header
         // bytes and moves to 31; the next call then returns the single orientation byte.
         read = Math.min(orientationIndex - this.bytesRead, byteCount);
         System.arraycopy(exifHeader, this.bytesRead - 2, buffer, byteOffset, read);
      }

      // End of stream (-1) or a zero-length read leaves the position unchanged.
      if (read > 0) {
         this.bytesRead += read;
      }

      return read;
   }

   public long skip(long byteCount) throws IOException {
      long skipped = super.skip(byteCount);
      // Skipped bytes advance the position counter just as read bytes do.
      if (skipped > 0L) {
         this.bytesRead = (int) ((long) this.bytesRead + skipped);
      }

      return skipped;
   }
}
