package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obriria.wifinetworkscanner.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holder shared by several users: the saved-networks tab binding (root, recyclerView, container,
 * icon, titleText), the dialog bindings (first to sixth view), the MAC resolver's cancel switch,
 * serialized key data (typeUrl, value, keyMaterialType, outputPrefixType, idRequirement) and the
 * work configuration (clock).
 */
public final class Dispatcher2 {
    public Object first, second, third, fourth, fifth, sixth;
    public Object root, recyclerView, container, icon, titleText;
    public Object typeUrl, value, keyMaterialType, outputPrefixType, idRequirement;
    public Object extra, variant, label, clock;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public Dispatcher2() {
    }

    public Dispatcher2(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public Dispatcher2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        this(first, second, third, fourth, fifth);
        this.sixth = sixth;
    }

    public static Dispatcher2 create(Object typeUrl, Object value, Object keyMaterialType, Object outputPrefixType, Object idRequirement) {
        Dispatcher2 data = new Dispatcher2(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
        data.typeUrl = typeUrl;
        data.value = value;
        data.keyMaterialType = keyMaterialType;
        data.outputPrefixType = outputPrefixType;
        data.idRequirement = idRequirement;
        return data;
    }

    // Binding of the saved-networks tab.
    public static Dispatcher2 inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_saved_networks, parent, false);
        Dispatcher2 binding = new Dispatcher2();
        binding.root = view;
        binding.recyclerView = view.findViewById(R.id.rvNetworks);
        binding.container = view.findViewById(R.id.llNetworksEmpty);
        binding.icon = view.findViewById(R.id.ivNetworksEmpty);
        binding.titleText = view.findViewById(R.id.mtvNetworksEmpty);
        return binding;
    }

    // The MAC resolver's switch: stop() of the scan cancels every process it still waits on.
    public final void cancel() {
        cancelled.set(true);
    }

    public final boolean isCancelled(AtomicBoolean flag) {
        return cancelled.get() || (flag != null && flag.get()) || Thread.currentThread().isInterrupted();
    }
}
