package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Base of the device lists: the shown devices, all devices of the list, and the list view. */
public abstract class BaseDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AppCompatActivity context;
    public final RecyclerView recyclerView;
    /** The devices shown (after a search filter). */
    public ArrayList devices;
    /** Every device of the list. */
    public ArrayList allDevices;

    public BaseDeviceAdapter(AppCompatActivity context, RecyclerView recyclerView, ArrayList devices) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.devices = devices != null ? devices : new ArrayList();
        this.allDevices = new ArrayList(this.devices);
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    @Override
    public final int getItemCount() {
        return devices != null ? devices.size() : 0;
    }

    /** Gives the list its layout manager and redraws the rows with the current display settings. */
    public final void applyUiSettings() {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        notifyDataSetChanged();
    }

    /** Shows the devices; with keepAll the full list is replaced too. */
    public final void applyDevices(List list, boolean keepAll) {
        devices = new ArrayList(list);
        if (keepAll) {
            allDevices = new ArrayList(list);
        }
        notifyDataSetChanged();
    }

    public final void notifyDevicesChanged(List list) {
        notifyItemRangeChanged(0, list.size());
    }

    public final void notifyDeviceChanged(DeviceObj device) {
        int index = devices.indexOf(device);
        if (index != -1) {
            notifyItemChanged(index);
        }
    }
}
