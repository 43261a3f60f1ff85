package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obriria.wifinetworkscanner.R;
import com.obriria.wifinetworkscanner.activities.dbdevices.DbDevicesActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * List of the saved networks (saved-networks tab): one row per SSID with its device count. A tap
 * opens the network's device history, the delete button asks to remove the network. Rows are
 * disabled while a scan runs.
 */
public final class ScanController extends RecyclerView.Adapter<ScanController.Holder> {
    public final AppCompatActivity activity;
    public final RecyclerView recyclerView;
    public final ActivityResultLauncher launcher;
    public final LinearLayout emptyView;
    public final SelectionState viewModel;
    public final SsidProvider wifiHelper;
    public String ssid;
    public String query = "";
    // Rows shown (after the search filter) and all saved networks.
    public ArrayList devices;
    public ArrayList<SsidSummary> summaries = new ArrayList<>();

    public ScanController(AppCompatActivity activity, RecyclerView recyclerView, ArrayList devices, ActivityResultLauncher launcher, LinearLayout emptyView, String ssid, SelectionState viewModel, SsidProvider wifiHelper) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.devices = devices;
        this.launcher = launcher;
        this.emptyView = emptyView;
        this.ssid = ssid;
        this.viewModel = viewModel;
        this.wifiHelper = wifiHelper;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        refresh();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView ssidText, countText;
        public final ImageView deleteButton;

        public Holder(View view) {
            super(view);
            ssidText = view.findViewById(R.id.mtvNetworkSsid);
            countText = view.findViewById(R.id.mtvNetworkDevices);
            deleteButton = view.findViewById(R.id.ivNetworkDelete);
        }
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_adapter_network, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        SsidSummary summary = (SsidSummary) devices.get(position);
        holder.ssidText.setText(summary.ssid);
        holder.countText.setText(summary.deviceCountText);
        holder.itemView.setEnabled(summary.enabled);
        holder.itemView.setAlpha(summary.enabled ? 1f : 0.5f);
        holder.itemView.setOnClickListener(v -> {
            if (!summary.enabled)
                return;
            Intent intent = new Intent(activity, DbDevicesActivity.class);
            intent.putExtra("wifi_ssid_name", summary.ssid);
            launcher.launch(intent);
        });
        holder.deleteButton.setEnabled(summary.enabled);
        holder.deleteButton.setOnClickListener(v -> {
            if (!summary.enabled || activity.getSupportFragmentManager().isStateSaved())
                return;
            DeleteDeviceDialogFragment dialog = new DeleteDeviceDialogFragment();
            Bundle args = new Bundle();
            args.putString("wifi_ssid_name", summary.ssid);
            args.putInt("selected_items", summary.deviceCount);
            dialog.setArguments(args);
            dialog.show(activity.getSupportFragmentManager(), "delete_network");
        });
    }

    @Override
    public final int getItemCount() {
        return devices.size();
    }

    // Shows these rows; the empty view stands in for an empty list.
    public final void updateDevices(List list) {
        devices = new ArrayList(list);
        notifyDataSetChanged();
        if (emptyView != null)
            emptyView.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    // Called by the search task (any thread) with the rows matching the query.
    public final void publishSummaries(List list) {
        activity.runOnUiThread(() -> updateDevices(list));
    }

    // Reloads the saved networks from the database, then applies the current search.
    public final void refresh() {
        ApkSigningUtils.callThenPostToMain(() -> new DeviceRepository(activity, (byte) 14).getSsidSummaries(), result -> {
            summaries = result != null ? (ArrayList<SsidSummary>) result : new ArrayList<>();
            boolean scanning = viewModel != null && viewModel.isSearching();
            for (SsidSummary summary : summaries)
                summary.enabled = !scanning;
            filter(query);
        });
    }

    public final void filter(String text) {
        query = text == null ? "" : text;
        ApkSigningUtils.callThenPostToMain(new BackgroundTask(this, query, (byte) 8), result -> { });
    }

    public final void refreshState() {
        refresh();
    }

    // The scan has ended: the rows can be used again.
    public final void pauseUpdates() {
        finish();
    }

    public final void finish() {
        for (Object o : devices)
            ((SsidSummary) o).enabled = true;
        for (SsidSummary summary : summaries)
            summary.enabled = true;
        notifyDataSetChanged();
    }
}
