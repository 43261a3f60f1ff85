package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.obriria.wifinetworkscanner.R;

/** View binding of the scan tab (fragment_wifi_scan). */
public final class DeviceCountBinding {
    public LinearLayout root;
    public RecyclerView recyclerView;
    public View insetsView;
    public ImageView cardIcon, scanButton, hintView, iconView, dividerView, footerView;
    public MaterialTextView ssidText, deviceCountText, emptyTitle, statusView, progressText;
    public LinearLayout progressLayout, emptyLayout, vpnInfoView;
    public LinearProgressIndicator progressBar;
    public MaterialButton actionButton;
    // The scan-list adapter's names for the empty layout and the count text.
    public View emptyView;
    public TextView countView;

    public static DeviceCountBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_wifi_scan, parent, false);
        DeviceCountBinding binding = new DeviceCountBinding();
        binding.root = (LinearLayout) view;
        binding.recyclerView = view.findViewById(R.id.rvDevices);
        binding.insetsView = binding.recyclerView;
        binding.cardIcon = view.findViewById(R.id.ivWifiCard);
        binding.scanButton = view.findViewById(R.id.ivScan);
        binding.hintView = view.findViewById(R.id.ivHint);
        binding.iconView = view.findViewById(R.id.ivEmpty);
        binding.dividerView = view.findViewById(R.id.ivDivider);
        binding.footerView = view.findViewById(R.id.ivFooter);
        binding.ssidText = view.findViewById(R.id.mtvSsid);
        binding.deviceCountText = view.findViewById(R.id.mtvDeviceCount);
        binding.emptyTitle = view.findViewById(R.id.mtvEmptyTitle);
        binding.statusView = view.findViewById(R.id.mtvStatus);
        binding.progressText = view.findViewById(R.id.mtvProgress);
        binding.progressLayout = view.findViewById(R.id.llProgress);
        binding.emptyLayout = view.findViewById(R.id.llEmpty);
        binding.vpnInfoView = view.findViewById(R.id.llVpnInfo);
        binding.progressBar = view.findViewById(R.id.lpiScan);
        binding.actionButton = view.findViewById(R.id.mbAction);
        binding.emptyView = binding.emptyLayout;
        binding.countView = binding.deviceCountText;
        return binding;
    }
}
