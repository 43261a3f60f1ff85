// Stand-in for WorkManager's ListenableWorker.Result.Success (library internal merged into app code).
package unnamed;

import androidx.work.Data;

public final class SuccessResult extends WorkResult {
    public Data output = Data.EMPTY;
}
