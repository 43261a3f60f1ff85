package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row of the scanned-devices list. */
public final class DeviceViewHolder extends RecyclerView.ViewHolder {
    public final ShapeModelState binding;

    public DeviceViewHolder(ShapeModelState binding) {
        super((View) binding.topLeftCorner);
        this.binding = binding;
    }
}
