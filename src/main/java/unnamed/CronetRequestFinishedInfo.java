/*
 * Immutable RequestFinishedInfo for Cronet that hands back the values captured at construction
 * through the standard getters. metrics is stored, but no getter here returns it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.chromium.net.CronetException;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UrlResponseInfo;

public abstract class CronetRequestFinishedInfo extends RequestFinishedInfo {
  public final String url;
  public final ArrayList annotations;
  public final q60 metrics;
  public final byte finishedReason;
  public final gz4 responseInfo;
  public final CronetException exception;

  public CronetRequestFinishedInfo(
      String url,
      ArrayList annotations,
      q60 metrics,
      int finishedReason,
      gz4 responseInfo,
      CronetException exception) {
    this.url = url;
    this.annotations = annotations;
    this.metrics = metrics;
    // Only the low 8 bits are kept, and getFinishedReason sign-extends the byte. So 200 would come
    // back as -56, and reasons must fit in -128..127 to round-trip.
    this.finishedReason = (byte) finishedReason;
    this.responseInfo = responseInfo;
    this.exception = exception;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public Collection getAnnotations() {
    //noinspection unchecked
    return annotations != null ? annotations : Collections.EMPTY_LIST;
  }

  @Override
  public CronetException getException() {
    return exception;
  }

  @Override
  public int getFinishedReason() {
    return finishedReason;
  }

  @Override
  public UrlResponseInfo getResponseInfo() {
    return responseInfo;
  }
}
