// Stand-in for Cronet's no-op telemetry logger (library internal merged into app code).
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

/** PlatformUtils is the R8-merged base of the telemetry loggers. */
public final class DefaultTelemetry extends PlatformUtils {
    @Override
    public Context getHostContext() {
        return null;
    }

    @Override
    public int getSavedCount() {
        return 0;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public void refresh() {
    }

    @Override
    public boolean handleKeyShortcut(int keyCode, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public void setTitleText(CharSequence text) {
    }

    @Override
    public void setActiveState(boolean active) {
    }

    @Override
    public void setSelectedState(boolean isSelected) {
    }
}
