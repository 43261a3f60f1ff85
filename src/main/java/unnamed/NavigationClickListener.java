package unnamed;

import android.view.View;

/** Toolbar navigation of the saved-devices list: kind 0 ends selecting, kind 1 goes back. */
public final class NavigationClickListener implements View.OnClickListener {
    public final DeviceAdapter adapter;
    public final byte kind;

    public NavigationClickListener(DeviceAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            ((DbDevicesViewModel) adapter.viewModel).selectionActive.setValue(Boolean.FALSE);
            adapter.clearSelection();
            adapter.setupDefaultToolbar();
        } else {
            adapter.context.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
