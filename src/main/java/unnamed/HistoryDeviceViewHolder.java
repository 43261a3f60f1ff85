package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row of the saved-devices list. */
public final class HistoryDeviceViewHolder extends RecyclerView.ViewHolder {
    public final ShapeModelState binding;

    public HistoryDeviceViewHolder(ShapeModelState binding) {
        super((View) binding.topLeftCorner);
        this.binding = binding;
    }
}
