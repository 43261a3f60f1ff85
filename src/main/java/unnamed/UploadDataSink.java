/*
 * Upload sink tied to an HttpURLConnection. It passes the executor, config and upload executor to
 * UploadBase and keeps the listener for reporting failures. Any exception given to onError reaches
 * the listener's onFailure wrapped in an UploadException with a fixed message, with the original
 * exception kept as the cause.
 */
package unnamed;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.channels.WritableByteChannel;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UploadDataSink extends UploadBase {
    public final UploadListener uploadProvider;
    public WritableByteChannel channel;
    public OutputStream outputStream;
    public final HttpURLConnection connection;
    /**
     * Starts false.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public UploadDataSink(UploadListener uploadListener, Executor executor, UploadConfig uploadConfig, HttpURLConnection httpURLConnection, UploadExecutor uploadExecutor) {
        super(executor, uploadConfig, uploadExecutor);
        this.uploadProvider = uploadListener;
        this.connection = httpURLConnection;
    }

    @Override
    public final void onError(Exception exc) {
        this.uploadProvider.onFailure(new UploadException("Exception received from UploadDataProvider", exc));
    }
}
