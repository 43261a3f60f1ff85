// Stand-in for an androidx.webkit internal (library code merged into app files by the release build).
package unnamed;

public final class RequestCallbackRunner {
    public UploadListener request;
    public Callback callback;

    public interface Callback {
        void onResponseStarted(UploadListener request, Object responseInfo);
    }
}
