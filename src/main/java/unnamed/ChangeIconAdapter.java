/*
 * Feeds a RecyclerView with one row per device type listed in iconOrder. The constructor resolves
 * each type once into an item holding its icon resource, display name and type id.
 * onCreateViewHolder inflates a row and wraps its icon and name views in an IconRowBinding.
 * onBindViewHolder copies the item at that position into those views and attaches an
 * IconClickListener that carries this adapter and the item. Rows therefore appear in iconOrder's
 * sequence, not in numeric type order.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;
import com.obriria.wifinetworkscanner.R;
import com.obriria.wifinetworkscanner.activities.changeicon.ChangeIconActivity;

public final class ChangeIconAdapter extends RecyclerAdapter {
    public final ChangeIconActivity activity;
    public final BillingResultBuilder[] items;

    /**
     * Sets the display order of the list. Each entry is a type number passed to DeviceRepository,
     * and position i shows type iconOrder[i]; for example, position 0 shows type 18.
     */
    public static final int[] iconOrder = {
            18, 5, 0, 1, 2, 3, 4, 11, 36, 15, 39, 32, 43, 26, 33, 16, 13,
            38, 29, 27, 30, 31, 40, 41, 42, 10, 22, 9, 35, 20, 21, 23, 24, 25, 28, 37
    };

    public ChangeIconAdapter(ChangeIconActivity activity) {
        this.activity = activity;

        items = new BillingResultBuilder[iconOrder.length];
        // One repository instance serves every getDeviceTypeName call. iconForType is static and
        // needs no instance.
        DeviceRepository deviceRepository = new DeviceRepository(activity, (byte) 6);

        for (int i = 0; i < items.length; i++) {
            int type = iconOrder[i];
            BillingResultBuilder item = new BillingResultBuilder((byte) 1);
            // These placeholder values are replaced by the three lookups just below.
            item.iconResId = -1;
            item.name = "";
            item.typeId = -1;

            item.iconResId = DeviceRepository.iconForType(type);
            item.name = deviceRepository.getDeviceTypeName(type);
            item.typeId = type;

            items[i] = item;
        }
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.length : 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        final IconViewHolder iconViewHolder = (IconViewHolder) holder;
        final IconRowBinding binding = iconViewHolder.binding;
        if (items == null) {
            return;
        }
        final BillingResultBuilder item = items[position];
        if (item == null) {
            return;
        }
        //Update text
        if (item.name != null) {
            ((MaterialTextView) binding.tvIconName).setText(item.name);
        }
        //Update icon
        ((ImageView) binding.ivIcon).setImageResource(item.iconResId);

        // A new listener is attached on every bind, so a recycled row always reports the item it
        // currently shows.
        iconViewHolder.itemView.setOnClickListener(new IconClickListener(this, item, (byte) 0));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.recycler_view_adapter_icon_device, parent, false);
        // id tracks which lookup is in progress, so the error message below can name the view that
        // was not found.
        int id = R.id.ivIcon;
        ImageView imageView = (ImageView) SharedUtils.findChildById(view, id);
        if (imageView != null) {
            id = R.id.tvIconName;
            MaterialTextView tvIconName = (MaterialTextView) SharedUtils.findChildById(view, id);
            if (tvIconName != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                IconRowBinding binding = new IconRowBinding(linearLayout, imageView, tvIconName, (byte) 14);
                return new IconViewHolder(binding);
            }
        }
        // This is reached when either view is missing. The message names the id of the lookup that
        // failed; for example, it names R.id.tvIconName when only the text view is absent. The
        // caller then gets null instead of a holder.
        String detail = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        ErrorReporter.report(detail);
        return null;
    }
}
