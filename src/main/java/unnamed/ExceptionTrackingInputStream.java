/*
 * Forwards every InputStream call to an mf2 delegate and remembers the latest IOException thrown
 * by a read or skip. The delegate field must be assigned before any call, because no method checks
 * it. available, close, mark, markSupported and reset forward without recording.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/** Exception tracking input stream that wraps another input stream and passes calls through. */
public final class ExceptionTrackingInputStream extends InputStream {
  public static final ArrayDeque<ExceptionTrackingInputStream> POOL =
      new ArrayDeque<ExceptionTrackingInputStream>(0);

  public mf2 delegate;
  /**
   * Overwritten by each new read or skip failure and never cleared here, so it can outlive later
   * successful reads.
   */
  public IOException lastException;

  @Override
  public int read(byte[] b) throws IOException {
    try {
      return delegate.read(b);
    } catch (IOException e) {
      // The same exception is rethrown after recording, so callers still see the failure as
      // before.
      lastException = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    try {
      return delegate.read(b, off, len);
    } catch (IOException e) {
      lastException = e;
      throw e;
    }
  }

  @Override
  public int available() {
    return delegate.available();
  }

  @Override
  public void close() throws IOException {
    delegate.close();
  }

  @Override
  public void mark(int readlimit) {
    delegate.mark(readlimit);
  }

  @Override
  public boolean markSupported() {
    return delegate.markSupported();
  }

  @Override
  public int read() throws IOException {
    try {
      return delegate.read();
    } catch (IOException e) {
      lastException = e;
      throw e;
    }
  }

  @Override
  public synchronized void reset() {
    delegate.reset();
  }

  @Override
  public long skip(long byteCount) throws IOException {
    try {
      return delegate.skip(byteCount);
    } catch (IOException e) {
      lastException = e;
      throw e;
    }
  }
}
