package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream extends FilterInputStream {
   public static final byte[] exifHeader = {};
   public static final int orientationIndex;
   public final byte orientation;
   public int bytesRead;

   static {
      orientationIndex = 31;
   }

   public ExifOrientationStream(InputStream in, int orientation) {
      super(in);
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
         read = super.read(buffer, byteOffset, 2 - this.bytesRead);
      } else {
         read = Math.min(orientationIndex - this.bytesRead, byteCount);
         System.arraycopy(exifHeader, this.bytesRead - 2, buffer, byteOffset, read);
      }

      if (read > 0) {
         this.bytesRead += read;
      }

      return read;
   }

   public long skip(long byteCount) throws IOException {
      long skipped = super.skip(byteCount);
      if (skipped > 0L) {
         this.bytesRead = (int) ((long) this.bytesRead + skipped);
      }

      return skipped;
   }
}
