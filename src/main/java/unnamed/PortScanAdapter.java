package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The open ports found by the port scanner, with the running state of its scan. */
public final class PortScanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<Integer> openPorts = new ArrayList<>();
    public volatile boolean running = true;

    public final void setRunning(boolean running) {
        this.running = running;
    }

    public final void addPort(int port) {
        int index = 0;
        while (index < openPorts.size() && openPorts.get(index) < port) {
            index++;
        }
        openPorts.add(index, port);
        notifyItemInserted(index);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int port = openPorts.get(position);
        String service = com.obriria.wifinetworkscanner.activities.ports.PortScannerActivity.serviceName(port);
        ((TextView) holder.itemView).setText(service.isEmpty() ? String.valueOf(port) : port + "  " + service);
    }

    @Override
    public final int getItemCount() {
        return openPorts.size();
    }
}
