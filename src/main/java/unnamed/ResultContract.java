package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * kind 1 requests permissions (String[] in, Map of permission to Boolean out); any other kind
 * starts an activity for its result (Intent in, ActivityResult out).
 */
public final class ResultContract extends ActivityResultContract<Object, Object> {
    public final ActivityResultContract delegate;

    public ResultContract(byte kind) {
        delegate = kind == 1 ? new ActivityResultContracts.RequestMultiplePermissions()
                : new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return delegate.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }
}
