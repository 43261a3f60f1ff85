package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Row of the icon grid. */
public final class IconViewHolder extends RecyclerView.ViewHolder {
    public final IconRowBinding binding;

    public IconViewHolder(IconRowBinding binding) {
        super((android.view.View) binding.root);
        this.binding = binding;
    }
}
