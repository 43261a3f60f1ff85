/*
 * Backs two device lists with one RecyclerView adapter, chosen by viewType: the history list built
 * for DbDevicesActivity (0) and the scanned list (1). Several fields are typed Object and hold
 * different things per mode, so each method casts them to the types of the mode it serves; calling
 * a method of the other mode fails with a ClassCastException. Rows come from the shown list
 * `devices`, while `allDevices` holds the full set; the update methods find a device in both
 * lists, change both, and notify only the shown row. In the history mode, startSelection,
 * clearSelection and updateSelectedTitle switch the toolbar between its default and selection
 * menus, and setupDefaultToolbar restores the default one.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.obriria.wifinetworkscanner.R;
import com.obriria.wifinetworkscanner.activities.dbdevices.DbDevicesActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Extends BaseDeviceAdapter, which supplies `context`, the shown list `devices`, the full list
 * `allDevices` and the notify helpers used below.
 */
public final class DeviceAdapter extends BaseDeviceAdapter {
    // 0: history devices, otherwise scanned devices
    public final byte viewType;
    // History: DbDevicesBinding, scanned devices: DeviceRepository
    public final Object bindingOrRepository;
    /**
     * Holds the DbDevicesViewModel for history or the ScanController for scanned devices, so it
     * can only be cast to DbDevicesViewModel in history-mode code.
     */
    public final Object viewModel;
    // History: Handler, scanned devices: SelectionState
    public final Object selectionOrHandler;
    // History: SearchView, scanned devices: DeviceCountBinding
    public Object searchViewOrCountBinding;
    /**
     * This holds the details launcher for history and the network prefix (at first empty) for
     * scanned devices.
     */
    public Object extra;
    public int clickCount;
    /**
     * Compared, ignoring case in isDuplicate and exactly in onBindViewHolder, against each
     * device's macPrefix. The scan constructor gets it as an argument; the history constructor
     * reads it from SsidProvider.
     */
    public String ssid;
    /**
     * Together with the next four flags, read on every bind. The history constructor fills them
     * once from preferences; the scan mode leaves them false until setDevices refreshes them.
     */
    public boolean darkTheme;
    public boolean compactMode;
    public boolean showVendor;
    public boolean showManufacturer;
    public boolean showHostName;

    /**
     * Scan-mode constructor. The flags keep their Java default of false here, so rows bound before
     * the first setDevices call use the all-false branches of onBindViewHolder.
     */
    public DeviceAdapter(AppCompatActivity context, RecyclerView recyclerView, ArrayList tempDevices,
                         String ssid, ScanController scan, DeviceCountBinding binding, SelectionState selectionState) {
        super(context, recyclerView, tempDevices);
        // Any value other than 0 selects the scan branches; 1 is used here.
        viewType = 1;
        this.viewModel = scan;
        this.searchViewOrCountBinding = binding;
        this.ssid = ssid;
        // Starts as an empty string rather than null, as the field's own note says.
        extra = "";
        // Creates its own repository (kind 14); setDevices later reads preferences and the show
        // options through it.
        bindingOrRepository = new DeviceRepository(context, (byte) 14);
        this.selectionOrHandler = selectionState;
        clickCount = 0;
    }

    /**
     * History-mode constructor. It stores the binding, view model, handler and launcher first,
     * then reads the flags, shows the progress indicator and applies the UI settings. Only after
     * all that does it start the background load, so the load's callback finds every field ready.
     */
    public DeviceAdapter(DbDevicesActivity context, DbDevicesBinding binding, DbDevicesViewModel vm,
                         Handler handler, ArrayList items, ActivityResultLauncher state) {
        super(context, (RecyclerView) binding.recyclerView, items);
        viewType = 0;
        bindingOrRepository = binding;
        viewModel = vm;
        selectionOrHandler = handler;
        searchViewOrCountBinding = null;
        extra = state;
        clickCount = 0;
        AppCompatActivity adapterContext = this.context;
        // The preference reads below take this plain Context rather than the activity field.
        Context activity = ObjectUtils.contextOf(adapterContext);
        this.ssid = new SsidProvider(adapterContext).getCurrentSsid();
        darkTheme = PlatformUtils.isDarkModeEnabled(adapterContext);
        // Defaults when a key is absent: compact_mode false, show_vendor true, show_manufacturer
        // false, show_host_name true.
        compactMode = DeviceRepository.getPreferences(activity).getBoolean("compact_mode", false);
        showVendor = DeviceRepository.getPreferences(activity).getBoolean("show_vendor", true);
        showManufacturer = DeviceRepository.getPreferences(activity).getBoolean("show_manufacturer", false);
        showHostName = DeviceRepository.getPreferences(activity).getBoolean("show_host_name", true);
        CircularProgressIndicator pi = (CircularProgressIndicator) binding.progressIndicator;
        // The indicator is made visible before loading starts, so the user sees progress while
        // DeviceLoadCallable runs.
        if (pi.getVisibility() == View.GONE) {
            pi.setVisibility(View.VISIBLE);
        }
        applyUiSettings();
        // Runs DeviceLoadCallable (kind 1) through callThenPostToMain and hands its result to
        // ScanCallback (kind 1), both bound to this adapter.
        ApkSigningUtils.callThenPostToMain(new DeviceLoadCallable(this, (byte) 1), new ScanCallback(this, (byte) 1));
    }

    /**
     * Finds a device by trying keys in a fixed order and returning the first hit: a valid MAC,
     * then a valid host name, then DeviceSearch.indexOfDevice, then a scan by id or by the
     * macPrefix/macSuffix pair. Returns -1 when nothing matches. For example, with a list [A(id
     * 3), B(id 7)] and a device of id 7 that has no valid MAC or host name, the first two lookups
     * are skipped; if indexOfDevice also gives -1, the loop returns 1.
     */
    public static int findDeviceIndex(ArrayList list, DeviceObj device) {
        // An invalid MAC skips this lookup entirely, so such a device falls through to the later
        // keys.
        if (AddressUtils.isValidMac(device.macAddress)) {
            int macIndex = DeviceSearch.indexByMac(list, device);
            if (macIndex != -1) {
                return macIndex;
            }
        }
        if (AddressUtils.isValidHostName(device.hostName)) {
            int hostIndex = DeviceSearch.indexByHostName(list, device);
            if (hostIndex != -1) {
                return hostIndex;
            }
        }
        int index = DeviceSearch.indexOfDevice(list, device);
        if (index != -1) {
            return index;
        }
        // Each element is checked by id before the pair, so an id match at an earlier index wins
        // over a pair match at a later one.
        for (int i = 0; i < list.size(); i++) {
            DeviceObj other = (DeviceObj) list.get(i);
            if (other.id == device.id) {
                return i;
            }
            String otherPrefix = other.macPrefix;
            if (otherPrefix != null) {
                String prefix = device.macPrefix;
                if (prefix != null && other.macSuffix != null && device.macSuffix != null
                        && otherPrefix.equalsIgnoreCase(prefix)
                        && other.macSuffix.equalsIgnoreCase(device.macSuffix)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Matches on id alone. An id of 0 or below returns -1 without scanning, so such devices are
     * never found this way; for example, id 5 stored at index 2 returns 2.
     */
    public static int findDeviceIndexById(List list, int id) {
        if (id > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (((DeviceObj) list.get(i)).id == id) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * History mode only, since it casts the binding and view model to their history types. It
     * rebuilds the default toolbar: the menu is cleared before it is inflated, so repeated calls,
     * such as when leaving selection mode, do not stack duplicate items.
     */
    public final void setupDefaultToolbar() {
        DbDevicesBinding binding = (DbDevicesBinding) this.bindingOrRepository;
        Toolbar toolbar = (MaterialToolbar) binding.toolbar;
        LinearLayout backgroundLayout = (LinearLayout) binding.rootLayout;
        MaterialToolbar themeToolbar = (MaterialToolbar) binding.toolbar;
        toolbar.getMenu().clear();
        DbDevicesViewModel vm = (DbDevicesViewModel) viewModel;
        String title = (String) vm.ssidData.getValue();
        toolbar.inflateMenu(R.menu.menu_recent);
        toolbar.setNavigationIcon(R.drawable.ic_outline_arrow_back_24);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, (byte) 1));
        toolbar.setTitle(title);
        toolbar.setSubtitle(null);
        // The menu tint follows darkTheme: dark_white on dark, black_background otherwise.
        int color = darkTheme ? R.color.dark_white : R.color.black_background;
        Menu menu = toolbar.getMenu();
        // MenuBuilder.setOptionalIconsVisible makes the item icons appear in the overflow menu as
        // well.
        if (menu != null && menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        ThemeUtils.applyMenuTint(context, menu, color);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The action view of the search item is stored in the shared field before the runnable
        // below runs. That runnable is called directly with run(), so it executes now on this
        // thread rather than being posted.
        searchViewOrCountBinding = (SearchView) searchItem.getActionView();
        // Styles the search field and filters the list as the query changes (BackgroundTask kind 3).
        new ActionRunnable2(this, (byte) 13).run();
        // SearchCollapseListener gets the menu, so the menu is available when the search item
        // expands or collapses.
        searchItem.setOnActionExpandListener(new SearchCollapseListener(menu, (byte) 0));
        toolbar.setOnMenuItemClickListener(new MenuItemClickListener(this, (byte) 1));
        SsidProvider wifiUtil = new SsidProvider(context);
        // Objects.equals treats two nulls as equal, so a missing title and a missing current SSID
        // also count as the current network.
        boolean currentNetwork = Objects.equals((String) vm.ssidData.getValue(), wifiUtil.getCurrentSsid());
        // The dark branch returns early so that the light colors below are not applied after it;
        // in both branches the green title appears only for the current network.
        if (darkTheme) {
            if (currentNetwork) {
                themeToolbar.setTitleTextColor(ThemeUtils.getThemeColor(context, R.color.green_text_tab));
            }
            backgroundLayout.setBackgroundColor(ThemeUtils.getThemeColor(context, R.color.black));
            return;
        }
        if (currentNetwork) {
            themeToolbar.setTitleTextColor(ThemeUtils.getThemeColor(context, R.color.green_status_bar));
        }
        backgroundLayout.setBackgroundColor(ThemeUtils.getThemeColor(context, R.color.white));
    }

    /**
     * Reads the "get_device_sort" preference (default 0) and sorts the given list in place; a null
     * list or one with fewer than two items is left alone. Mode 3 uses only SortComparator kind 6.
     * Modes 0 and 1 first order by SortKeyExtractor's int key and then by SortModeComparator.
     * List.sort on objects is stable, so items the mode comparator treats as equal keep the key
     * order. Any other mode uses only SortModeComparator.
     */
    public final void sortDevices(List devices) {
        if (devices != null && devices.size() > 1) {
            int sortId = DeviceRepository.getPreferences(ObjectUtils.contextOf(context)).getInt("get_device_sort", 0);
            if (sortId == 3) {
                if (devices.size() > 1) {
                    devices.sort(new SortComparator((byte) 6));
                    return;
                }
            } else {
                if (sortId == 0 || sortId == 1) {
                    devices.sort(Comparator.comparingInt(new SortKeyExtractor()));
                }
                devices.sort(new SortModeComparator(sortId));
            }
        }
    }

    /**
     * Counts the selected rows in the shown list and passes the count both to pick the plural form
     * and as its format argument; for example, 1 picks the "one" form and fills in 1.
     */
    public final void updateSelectedTitle() {
        int count = countSelected();
        Resources res = context.getResources();
        String title = res.getQuantityString(R.plurals.selected_count, count, count);
        DbDevicesBinding binding = (DbDevicesBinding) bindingOrRepository;
        MaterialToolbar toolbar = (MaterialToolbar) binding.toolbar;
        toolbar.setTitle(title);
    }

    /**
     * Binds a row according to viewType: history rows show a popup or selection icon and gray
     * details, while scanned rows can be disabled until the scan ends. Both modes hide or show
     * each line only when its visibility differs, and choose the texts from the flags and the
     * device fields.
     */
    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0 -> {
                HistoryDeviceViewHolder historyDeviceViewHolder = (HistoryDeviceViewHolder) holder;
                DbDevicesViewModel vm = (DbDevicesViewModel) viewModel;
                // A null device leaves the recycled row exactly as it was last bound, because
                // every step below sits inside this check.
                DeviceObj device = (DeviceObj) devices.get(position);
                if (device != null) {
                    // A fresh repository (kind 6) is made on each bind; it is used only to turn
                    // iconType into a type name when host names are hidden.
                    DeviceRepository deviceRepository = new DeviceRepository(context, (byte) 6);
                    int iconResourceID = DeviceRepository.iconForType(device.iconType);

                    ShapeModelState shapeModelState = historyDeviceViewHolder.binding;
                    ImageView iconImageView = (ImageView) shapeModelState.bottomLeftCorner;
                    MaterialTextView tvGateWay = (MaterialTextView) shapeModelState.bottomLeftCornerSize;
                    ImageView popupImageView = (ImageView) shapeModelState.bottomRightCorner;
                    View itemView = historyDeviceViewHolder.itemView;

                    iconImageView.setImageResource(iconResourceID);

                    // Outside selection mode the trailing image is a menu icon; in selection mode
                    // it becomes an unchecked radio or a check circle, following device.selected,
                    // and is tinted blue.
                    if (!vm.isSelectionActive()) {
                        popupImageView.setImageResource(R.drawable.outline_menu_vertical_24);
                        if (darkTheme) {
                            ThemeUtils.tintView(context, popupImageView, R.color.white);
                        } else {
                            ThemeUtils.tintView(context, popupImageView, R.color.black_background);
                        }
                    } else {
                        if (!device.selected) {
                            popupImageView.setImageResource(R.drawable.baseline_radio_button_unchecked_24);
                        } else {
                            popupImageView.setImageResource(R.drawable.outline_check_circle_24);
                        }
                        if (darkTheme) {
                            ThemeUtils.tintView(context, popupImageView, R.color.blue_cream);
                        } else {
                            ThemeUtils.tintView(context, popupImageView, R.color.blue_status_bar);
                        }
                    }
                    // The gateway line is hidden first for a connected device on the current
                    // network that is not of type 1; the gateway check further down then sets its
                    // final visibility from the gateway value.
                    if (Objects.equals(device.macPrefix, ssid) && device.connected && device.deviceType != 1) {
                        if (tvGateWay.getVisibility() == View.VISIBLE)
                            tvGateWay.setVisibility(View.GONE);
                    }
                    // The IP line puts macSuffix into the labeled_value format under
                    // ip_address_label.
                    String IpAddressText = context.getString(R.string.labeled_value,
                            context.getString(R.string.ip_address_label), device.macSuffix);
                    MaterialTextView tvIP = (MaterialTextView) shapeModelState.topEdge;
                    LinearLayout llCompactView = (LinearLayout) shapeModelState.topRightCorner;
                    MaterialTextView tvDns2 = (MaterialTextView) shapeModelState.topRightCornerSize;
                    MaterialTextView tvDns1 = (MaterialTextView) shapeModelState.topLeftCornerSize;
                    MaterialTextView tvMask = (MaterialTextView) shapeModelState.rightEdge;
                    MaterialTextView tvName = (MaterialTextView) shapeModelState.bottomEdge;
                    MaterialTextView tvType = (MaterialTextView) shapeModelState.leftEdge;
                    MaterialTextView tvHostName = (MaterialTextView) shapeModelState.bottomRightCornerSize;
                    tvIP.setText(IpAddressText);
                    // A null name is treated as empty and the rest is trimmed, so a name of only
                    // spaces counts as blank.
                    String value = device.name == null ? "" : device.name.trim();
                    boolean nameBlank = TextUtils2.isBlank(value);

                    // The name line shows the trimmed name only when it is non-blank and
                    // showVendor is set; otherwise it shows macSuffix. Both branches of
                    // showManufacturer pick the text the same way, and showManufacturer
                    // additionally starts a host name lookup for the row. For example, the name "
                    // " with showVendor true still shows macSuffix.
                    if (showManufacturer) {
                        if (!nameBlank) {
                            if (showVendor) {
                                tvName.setText(value);
                            } else {
                                tvName.setText(device.macSuffix);
                            }
                        } else {
                            tvName.setText(device.macSuffix);
                        }
                        // HostnameLookupCallable (kind 0) and HostnameLookupConsumer are passed
                        // this holder and device, so the lookup result is handed to this row's
                        // holder.
                        ApkSigningUtils.callThenPostToMain(new HostnameLookupCallable(context, device, (byte) 0),
                                new HostnameLookupConsumer(this, historyDeviceViewHolder, device, (byte) 0));
                    } else {
                        if (!nameBlank && showVendor) {
                            tvName.setText(value);
                        } else {
                            tvName.setText(device.macSuffix);
                        }
                    }
                    if (tvIP.getVisibility() == View.GONE) {
                        tvIP.setVisibility(View.VISIBLE);
                    }
                    // showHostName makes the host name and the type line alternate: one of the two
                    // is visible and the other is hidden. An invalid host name shows the
                    // unknown_host_name text instead.
                    if (showHostName) {
                        if (AddressUtils.isValidHostName(device.hostName)) {
                            tvHostName.setText(device.hostName);
                        } else {
                            tvHostName.setText(context.getString(R.string.unknown_host_name));
                        }
                        if (tvHostName.getVisibility() == View.GONE) {
                            tvHostName.setVisibility(View.VISIBLE);
                        }
                        if (tvType.getVisibility() == View.VISIBLE) {
                            tvType.setVisibility(View.GONE);
                        }
                    } else {

                        if (tvHostName.getVisibility() == View.VISIBLE) {
                            tvHostName.setVisibility(View.GONE);
                        }
                        if (tvType.getVisibility() == View.GONE) {
                            tvType.setVisibility(View.VISIBLE);
                        }
                        tvType.setText(deviceRepository.getDeviceTypeName(device.iconType));
                    }
                    // The gateway and mask lines appear only when their values pass
                    // isValidIpAddress; otherwise they are hidden, so empty labels never show.
                    if (AddressUtils.isValidIpAddress(device.gateway)) {
                        String gatewayValue = context.getString(R.string.labeled_value, context.getString(R.string.gateway), device.gateway);
                        tvGateWay.setText(gatewayValue);
                        if (tvGateWay.getVisibility() == View.GONE) {
                            tvGateWay.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (tvGateWay.getVisibility() == View.VISIBLE) {
                            tvGateWay.setVisibility(View.GONE);
                        }
                    }
                    if (AddressUtils.isValidIpAddress(device.subnetMask)) {
                        String maskValue = context.getString(R.string.labeled_value, context.getString(R.string.mask), device.subnetMask);
                        tvMask.setText(maskValue);
                        if (tvMask.getVisibility() == View.GONE) {
                            tvMask.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (tvMask.getVisibility() == View.VISIBLE) {
                            tvMask.setVisibility(View.GONE);
                        }
                    }
                    // Only devices with deviceType 1 show the two DNS lines; every other type
                    // hides both.
                    if (device.deviceType == 1) {
                        String dns1Text = context.getString(R.string.labeled_value, context.getString(R.string.dns_1_label), device.dns1);
                        String dns2Text = context.getString(R.string.labeled_value, context.getString(R.string.dns_2_label), device.dns2);
                        tvDns1.setText(dns1Text);
                        tvDns2.setText(dns2Text);
                        if (tvDns1.getVisibility() == View.GONE) {
                            tvDns1.setVisibility(View.VISIBLE);
                        }
                        if (tvDns2.getVisibility() == View.GONE) {
                            tvDns2.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (tvDns1.getVisibility() == View.VISIBLE) {
                            tvDns1.setVisibility(View.GONE);
                        }
                        if (tvDns2.getVisibility() == View.VISIBLE) {
                            tvDns2.setVisibility(View.GONE);
                        }
                    }

                    // Item click listeners
                    itemView.setOnClickListener(new DeviceClickListener(this, device, context));
                    itemView.setOnLongClickListener(new DeviceLongClickListener(this, device, (byte) 0));
                    // The popup keeps its menu click action outside selection mode; in selection
                    // mode IconClickListener (kind 1) is used instead, matching the icon set
                    // above.
                    if (!vm.isSelectionActive()) {
                        popupImageView.setOnClickListener(new DeviceClickListener(this, context, device));
                    } else {
                        popupImageView.setOnClickListener(new IconClickListener(this, device, (byte) 1));
                    }
                    // With darkTheme, connected devices get green names and blue_cream host names
                    // while others get dark_white. With the light palette, name and host colors
                    // are set only when macPrefix equals ssid.
                    if (darkTheme) {
                        if (device.connected) {
                            tvName.setTextColor(ThemeUtils.getThemeColor(context, R.color.green_text_tab));
                            tvHostName.setTextColor(ThemeUtils.getThemeColor(context, R.color.blue_cream));
                        } else {
                            tvName.setTextColor(ThemeUtils.getThemeColor(context, R.color.dark_white));
                            tvHostName.setTextColor(ThemeUtils.getThemeColor(context, R.color.dark_white));
                        }
                        tvType.setTextColor(ThemeUtils.getThemeColor(context, R.color.blue_cream));
                        ThemeUtils.tintView(context, iconImageView, R.color.dark_white);
                    } else {
                        if (Objects.equals(ssid, device.macPrefix)) {
                            if (device.connected) {
                                tvName.setTextColor(ThemeUtils.getThemeColor(context, R.color.green_status_bar));
                                tvHostName.setTextColor(ThemeUtils.getThemeColor(context, R.color.blue_status_bar));
                            } else {
                                tvName.setTextColor(ThemeUtils.getThemeColor(context, R.color.black_background));
                                tvHostName.setTextColor(ThemeUtils.getThemeColor(context, R.color.black_background));
                            }
                        }
                        tvType.setTextColor(ThemeUtils.getThemeColor(context, R.color.blue_status_bar));
                        ThemeUtils.tintView(context, iconImageView, R.color.black_background);
                    }
                    // compactMode hides the llCompactView block of extra lines, and leaving
                    // compact mode shows it again.
                    if (this.compactMode) {
                        if (llCompactView.getVisibility() == View.VISIBLE) {
                            llCompactView.setVisibility(View.GONE);
                        }
                    } else {
                        if (llCompactView.getVisibility() == View.GONE) {
                            llCompactView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // Scan-mode binding. The show flags steer different lines here than in the history
            // branch, so read each condition as written.
            default -> {
                DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
                ShapeModelState shapeModelState = deviceViewHolder.binding;
                DeviceObj device = (DeviceObj) devices.get(position);
                if (device != null) {
                    DeviceRepository deviceRepository = new DeviceRepository(context, (byte) 6);
                    // The resource chosen from iconType goes to the image in bottomRightCorner in
                    // this mode.
                    int iconResourceID = DeviceRepository.iconForType(device.iconType);

                    MaterialTextView tvType = (MaterialTextView) shapeModelState.leftEdge;
                    MaterialTextView tvGateWay = (MaterialTextView) shapeModelState.bottomLeftCornerSize;
                    MaterialTextView tvHostName = (MaterialTextView) shapeModelState.bottomRightCornerSize;
                    View itemView = deviceViewHolder.itemView;
                    ImageView deviceIcon = (ImageView) shapeModelState.bottomRightCorner;

                    deviceIcon.setImageResource(iconResourceID);
                    // Here showManufacturer, not showHostName, makes the host name and the type
                    // line alternate.
                    if (showManufacturer) {
                        if (AddressUtils.isValidHostName(device.hostName)) {
                            tvHostName.setText(device.hostName);
                        } else {
                            tvHostName.setText(context.getString(R.string.unknown_host_name));
                        }
                        if (tvHostName.getVisibility() == View.GONE) {
                            tvHostName.setVisibility(View.VISIBLE);
                        }
                        if (tvType.getVisibility() == View.VISIBLE) {
                            tvType.setVisibility(View.GONE);
                        }
                    } else {
                        if (tvHostName.getVisibility() == View.VISIBLE) {
                            tvHostName.setVisibility(View.GONE);
                        }
                        if (tvType.getVisibility() == View.GONE) {
                            tvType.setVisibility(View.VISIBLE);
                        }
                        tvType.setText(deviceRepository.getDeviceTypeName(device.iconType));
                    }
                    // Devices not of type 1 have the gateway hidden first; the gateway check below
                    // still sets the final visibility from the gateway value.
                    if (device.deviceType != 1) {
                        if (tvGateWay.getVisibility() == View.VISIBLE)
                            tvGateWay.setVisibility(View.GONE);
                    }
                    String IpAddressText = context.getString(R.string.labeled_value,
                            context.getString(R.string.ip_address_label), device.macSuffix);
                    MaterialTextView tvIP = (MaterialTextView) shapeModelState.topEdge;
                    ImageView iconImageView = (ImageView) shapeModelState.bottomLeftCorner;
                    MaterialTextView tvDns2 = (MaterialTextView) shapeModelState.topRightCornerSize;
                    MaterialTextView tvDns1 = (MaterialTextView) shapeModelState.topLeftCornerSize;
                    MaterialTextView tvMask = (MaterialTextView) shapeModelState.rightEdge;
                    MaterialTextView tvName = (MaterialTextView) shapeModelState.bottomEdge;
                    tvIP.setText(IpAddressText);
                    // Outside selection mode the name is chosen from the trimmed name and the
                    // flags, and the IP line is shown. In selection mode the row shows only
                    // macSuffix as its name and hides the IP line.
                    if (!((SelectionState) selectionOrHandler).isSelectionActive()) {
                        String value = device.name == null ? "" : device.name.trim();
                        boolean nameBlank = TextUtils2.isBlank(value);
                        // With showVendor set, a non-blank name is shown only when darkTheme is
                        // also set, and a host name lookup (kind 1) is started for the row.
                        // Without showVendor, no lookup is started.
                        if (showVendor) {
                            if (!nameBlank) {
                                if (darkTheme) {
                                    tvName.setText(value);
                                } else {
                                    tvName.setText(device.macSuffix);
                                }
                            } else {
                                tvName.setText(device.macSuffix);
                            }
                            ApkSigningUtils.callThenPostToMain(new HostnameLookupCallable(context, device, (byte) 1),
                                    new HostnameLookupConsumer(this, deviceViewHolder, device, (byte) 1));
                        } else {
                            if (!nameBlank && darkTheme) {
                                tvName.setText(value);
                            } else {
                                tvName.setText(device.macSuffix);
                            }
                        }
                        if (tvIP.getVisibility() == View.GONE) {
                            tvIP.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tvName.setText(device.macSuffix);
                        if (tvIP.getVisibility() == View.VISIBLE) {
                            tvIP.setVisibility(View.GONE);
                        }
                    }

                    if (AddressUtils.isValidIpAddress(device.gateway)) {
                        String gatewayValue = context.getString(R.string.labeled_value, context.getString(R.string.gateway), device.gateway);
                        tvGateWay.setText(gatewayValue);
                        if (tvGateWay.getVisibility() == View.GONE) {
                            tvGateWay.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (tvGateWay.getVisibility() == View.VISIBLE) {
                            tvGateWay.setVisibility(View.GONE);
                        }
                    }
                    if (AddressUtils.isValidIpAddress(device.subnetMask)) {
                        String maskValue = context.getString(R.string.labeled_value, context.getString(R.string.mask), device.subnetMask);
                        tvMask.setText(maskValue);
                        if (tvMask.getVisibility() == View.GONE) {
                            tvMask.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (tvMask.getVisibility() == View.VISIBLE) {
                            tvMask.setVisibility(View.GONE);
                        }
                    }
                    if (device.deviceType == 1) {
                        String dns1Text = context.getString(R.string.labeled_value, context.getString(R.string.dns_1_label), device.dns1);
                        String dns2Text = context.getString(R.string.labeled_value, context.getString(R.string.dns_2_label), device.dns2);
                        tvDns1.setText(dns1Text);
                        tvDns2.setText(dns2Text);
                        if (tvDns1.getVisibility() == View.GONE) {
                            tvDns1.setVisibility(View.VISIBLE);
                        }
                        if (tvDns2.getVisibility() == View.GONE) {
                            tvDns2.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (tvDns1.getVisibility() == View.VISIBLE) {
                            tvDns1.setVisibility(View.GONE);
                        }
                        if (tvDns2.getVisibility() == View.VISIBLE) {
                            tvDns2.setVisibility(View.GONE);
                        }
                    }

                    // itemEnabled gates all interaction: disabled rows get null click listeners
                    // and the image in bottomLeftCorner turns INVISIBLE, which keeps its space
                    // unlike GONE. selectAll sets itemEnabled on every shown row in scan mode.
                    if (device.itemEnabled) {
                        itemView.setOnClickListener(new RowClickListener(this, context, device, (byte) 0));
                        itemView.setOnLongClickListener(new DeviceLongClickListener(this, device, (byte) 1));
                        if (iconImageView.getVisibility() == View.INVISIBLE) {
                            iconImageView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        itemView.setOnClickListener(null);
                        itemView.setOnLongClickListener(null);
                        if (iconImageView.getVisibility() == View.VISIBLE) {
                            iconImageView.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                // Unlike the history branch, the compact state and the colors below are applied
                // even when the device is null.
                LinearLayout llCompactView = (LinearLayout) shapeModelState.topRightCorner;
                if (this.compactMode) {
                    if (llCompactView.getVisibility() == View.VISIBLE) {
                        llCompactView.setVisibility(View.GONE);
                    }
                } else {
                    if (llCompactView.getVisibility() == View.GONE) {
                        llCompactView.setVisibility(View.VISIBLE);
                    }
                }
                // showHostName picks the palette for the name, host name, type and both images:
                // green/blue_cream/dark_white when set, and
                // green_status_bar/blue_status_bar/black_background otherwise.
                if (showHostName) {
                    ((MaterialTextView) shapeModelState.bottomEdge).setTextColor(ThemeUtils.getThemeColor(context, R.color.green_text_tab));
                    ((MaterialTextView) shapeModelState.bottomRightCornerSize).setTextColor(ThemeUtils.getThemeColor(context, R.color.blue_cream));
                    ((MaterialTextView) shapeModelState.leftEdge).setTextColor(ThemeUtils.getThemeColor(context, R.color.blue_cream));
                    ThemeUtils.tintView(context, (ImageView) shapeModelState.bottomRightCorner, R.color.dark_white);
                    ThemeUtils.tintView(context, (ImageView) shapeModelState.bottomLeftCorner, R.color.dark_white);
                } else {
                    ((MaterialTextView) shapeModelState.bottomEdge).setTextColor(ThemeUtils.getThemeColor(context, R.color.green_status_bar));
                    ((MaterialTextView) shapeModelState.bottomRightCornerSize).setTextColor(ThemeUtils.getThemeColor(context, R.color.blue_status_bar));
                    ((MaterialTextView) shapeModelState.leftEdge).setTextColor(ThemeUtils.getThemeColor(context, R.color.blue_status_bar));
                    ThemeUtils.tintView(context, (ImageView) shapeModelState.bottomRightCorner, R.color.black_background);
                    ThemeUtils.tintView(context, (ImageView) shapeModelState.bottomLeftCorner, R.color.black_background);
                }
            }
        }
    }

    /**
     * Inflates the row layout for the mode and looks up each required child in a fixed order. The
     * first missing child records its id in missingId, and the method ends in ErrorUtils.fail with
     * that resource name.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Id of the first required view that could not be found
        int missingId = R.id.tvType;
        View view;
        switch (this.viewType) {
            case 0 -> {
                // attachToRoot is false because RecyclerView attaches the row to the parent
                // itself.
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_view_adapter_history_device, parent, false);
                // Views
                ImageView ivIcon = (ImageView) SharedUtils.findChildById(view, R.id.ivIcon);
                if (ivIcon != null) {
                    ImageView ivPopUpMenu = (ImageView) SharedUtils.findChildById(view, R.id.ivPopUpMenu);
                    if (ivPopUpMenu != null) {
                        LinearLayout llCompactView = (LinearLayout) SharedUtils.findChildById(view, R.id.llCompactView);
                        if (llCompactView != null) {
                            MaterialTextView tvDns1 = (MaterialTextView) SharedUtils.findChildById(view, R.id.tvDns1);
                            if (tvDns1 != null) {
                                MaterialTextView tvDns2 = (MaterialTextView) SharedUtils.findChildById(view, R.id.tvDns2);
                                if (tvDns2 != null) {
                                    MaterialTextView tvGateWay = (MaterialTextView) SharedUtils.findChildById(view, R.id.tvGateWay);
                                    if (tvGateWay != null) {
                                        MaterialTextView tvHostName = (MaterialTextView) SharedUtils.findChildById(view, R.id.tvHostName);
                                        if (tvHostName != null) {
                                            MaterialTextView tvIp = (MaterialTextView) SharedUtils.findChildById(view, R.id.tvIp);
                                            if (tvIp != null) {
                                                MaterialTextView tvMask = (MaterialTextView) SharedUtils.findChildById(view, R.id.tvMask);
                                                if (tvMask != null) {
                                                    MaterialTextView tvName = (MaterialTextView) SharedUtils.findChildById(view, R.id.tvName);
                                                    if (tvName != null) {
                                                        MaterialTextView tvType = (MaterialTextView) SharedUtils.findChildById(view, R.id.tvType);
                                                        if (tvType != null) {
                                                            // The layout root must be a LinearLayout, or this
                                                            // cast throws.
                                                            LinearLayout rootView = (LinearLayout) view;
                                                            // The second and third slots differ between the
                                                            // layouts: ivIcon and ivPopUpMenu here, against
                                                            // ivArrow01 and ivIcon for scanned rows. The bind
                                                            // code reads bottomLeftCorner and bottomRightCorner
                                                            // according to each layout's order.
                                                            ShapeModelState shapeModelState = new ShapeModelState(
                                                                    rootView,
                                                                    ivIcon,
                                                                    ivPopUpMenu,
                                                                    llCompactView,
                                                                    tvDns1,
                                                                    tvDns2,
                                                                    tvGateWay,
                                                                    tvHostName,
                                                                    tvIp,
                                                                    tvMask,
                                                                    tvName,
                                                                    tvType);
                                                            return new HistoryDeviceViewHolder(shapeModelState);
                                                        }
                                                    } else {
                                                        missingId = R.id.tvName;
                                                    }
                                                } else {
                                                    missingId = R.id.tvMask;
                                                }
                                            } else {
                                                missingId = R.id.tvIp;
                                            }
                                        } else {
                                            missingId = R.id.tvHostName;
                                        }
                                    } else {
                                        missingId = R.id.tvGateWay;
                                    }
                                } else {
                                    missingId = R.id.tvDns2;
                                }
                            } else {
                                missingId = R.id.tvDns1;
                            }
                        } else {
                            missingId = R.id.llCompactView;
                        }
                    } else {
                        missingId = R.id.ivPopUpMenu;
                    }
                } else {
                    missingId = R.id.ivIcon;
                }
            }
            default -> {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_view_adapter_device, parent, false);
                // Views
                ImageView ivArrow01 = (ImageView) SharedUtils.findChildById(view, R.id.ivArrow01);
                if (ivArrow01 != null) {
                    ImageView ivIcon = (ImageView) SharedUtils.findChildById(view, R.id.ivIcon);
                    if (ivIcon != null) {
                        LinearLayout llCompactView = (LinearLayout) SharedUtils.findChildById(view, R.id.llCompactView);
                        if (llCompactView != null) {
                            MaterialTextView tvDns1 = (MaterialTextView) SharedUtils.findChildById(view, R.id.tvDns1);
                            if (tvDns1 != null) {
                                MaterialTextView tvDns2 = (MaterialTextView) SharedUtils.findChildById(view, R.id.tvDns2);
                                if (tvDns2 != null) {
                                    MaterialTextView tvGateWay = (MaterialTextView) SharedUtils.findChildById(view, R.id.tvGateWay);
                                    if (tvGateWay != null) {
                                        MaterialTextView tvHostName = (MaterialTextView) SharedUtils.findChildById(view, R.id.tvHostName);
                                        if (tvHostName != null) {
                                            MaterialTextView tvIp = (MaterialTextView) SharedUtils.findChildById(view, R.id.tvIp);
                                            if (tvIp != null) {
                                                MaterialTextView tvMask = (MaterialTextView) SharedUtils.findChildById(view, R.id.tvMask);
                                                if (tvMask != null) {
                                                    MaterialTextView tvName = (MaterialTextView) SharedUtils.findChildById(view, R.id.tvName);
                                                    if (tvName != null) {
                                                        MaterialTextView tvType = (MaterialTextView) SharedUtils.findChildById(view, R.id.tvType);
                                                        if (tvType != null) {
                                                            LinearLayout rootView = (LinearLayout) view;
                                                            ShapeModelState shapeModelState = new ShapeModelState(
                                                                    rootView,
                                                                    ivArrow01,
                                                                    ivIcon,
                                                                    llCompactView,
                                                                    tvDns1,
                                                                    tvDns2,
                                                                    tvGateWay,
                                                                    tvHostName,
                                                                    tvIp,
                                                                    tvMask,
                                                                    tvName,
                                                                    tvType);
                                                            return new DeviceViewHolder(shapeModelState);
                                                        }
                                                    } else {
                                                        missingId = R.id.tvName;
                                                    }
                                                } else {
                                                    missingId = R.id.tvMask;
                                                }
                                            } else {
                                                missingId = R.id.tvIp;
                                            }
                                        } else {
                                            missingId = R.id.tvHostName;
                                        }
                                    } else {
                                        missingId = R.id.tvGateWay;
                                    }
                                } else {
                                    missingId = R.id.tvDns2;
                                }
                            } else {
                                missingId = R.id.tvDns1;
                            }
                        } else {
                            missingId = R.id.llCompactView;
                        }
                    } else {
                        missingId = R.id.ivIcon;
                    }
                } else {
                    missingId = R.id.ivArrow01;
                }
            }
        }
        // Reached only when some lookup above returned null; the message names the missing id, for
        // example the resource name of tvDns1.
        ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Only the shown list is changed, and the whole list is then notified. The scan list calls it
     * when a scan ends: there it enables the rows (itemEnabled), which its rows' taps need.
     */
    public final void selectAll() {
        if (viewType != 0) {
            devices.stream().forEach(n -> ((DeviceObj) n).itemEnabled = true);
            notifyDevicesChanged(devices);
            return;
        }
        // In history mode only unselected rows of the shown list are flipped; allDevices is not
        // touched, and the whole shown list is then notified.
        devices.stream().filter(x -> !((DeviceObj) x).selected).forEach(n -> ((DeviceObj) n).selected = true);
        notifyDevicesChanged(devices);
    }

    /**
     * Finds the device in both lists with findDeviceIndex's key order and copies iconType onto
     * whichever copies are found. Only the shown copy is notified, since allDevices is not
     * displayed.
     */
    public final void updateDeviceIcon(DeviceObj device) {
        ArrayList all = this.allDevices;
        int allIndex = findDeviceIndex(all, device);
        ArrayList shown = this.devices;
        int shownIndex = findDeviceIndex(shown, device);
        // isValidIndex rejects the -1 returned when a lookup finds nothing, so a device missing
        // from one list changes only the other.
        boolean inAll = AddressUtils.isValidIndex(allIndex, all.size());
        boolean inShown = AddressUtils.isValidIndex(shownIndex, shown.size());
        if (inAll) {
            ((DeviceObj) all.get(allIndex)).iconType = device.iconType;
        }
        if (inShown) {
            DeviceObj shownDevice = (DeviceObj) shown.get(shownIndex);
            shownDevice.iconType = device.iconType;
            notifyDeviceChanged(shownDevice);
        }
    }

    /**
     * Replaces the stored object by id, not by MAC or host name, in both lists. The shown position
     * is notified with a range of one. An id of 0 or below never matches, so nothing changes.
     */
    public final void replaceDevice(DeviceObj device) {
        ArrayList shown = this.devices;
        int shownIndex = findDeviceIndexById(shown, device.id);
        if (AddressUtils.isValidIndex(shownIndex, shown.size())) {
            shown.set(shownIndex, device);
            notifyItemRangeChanged(shownIndex, 1);
        }
        ArrayList all = this.allDevices;
        int allIndex = findDeviceIndexById(all, device.id);
        if (AddressUtils.isValidIndex(allIndex, all.size())) {
            all.set(allIndex, device);
        }
    }

    /**
     * Same lookup pattern as updateDeviceIcon, but it copies the name, which onBindViewHolder
     * trims and may swap for macSuffix.
     */
    public final void updateDeviceName(DeviceObj device) {
        ArrayList all = this.allDevices;
        int allIndex = findDeviceIndex(all, device);
        ArrayList shown = this.devices;
        int shownIndex = findDeviceIndex(shown, device);
        boolean inAll = AddressUtils.isValidIndex(allIndex, all.size());
        boolean inShown = AddressUtils.isValidIndex(shownIndex, shown.size());
        if (inAll) {
            ((DeviceObj) all.get(allIndex)).name = device.name;
        }
        if (inShown) {
            DeviceObj shownDevice = (DeviceObj) shown.get(shownIndex);
            shownDevice.name = device.name;
            notifyDeviceChanged(shownDevice);
        }
    }

    /** Empties both lists (the scan tab, before a new scan). */
    public final void clearDevices() {
        devices.clear();
        allDevices.clear();
        // The sizes change, so the whole set is reported rather than single items.
        notifyDataSetChanged();
    }

    public final void clearSelection() {
        // Only rows still selected are reset, and only in the shown list; the whole shown list is
        // then notified.
        devices.stream().filter(x -> ((DeviceObj) x).selected).forEach(n -> ((DeviceObj) n).selected = false);
        notifyDevicesChanged(devices);
    }

    /**
     * Counts only the shown list, so a selected device that is filtered out of `devices` is not
     * included in the title.
     */
    public final int countSelected() {
        int result = 0;
        for (int i = 0; i < devices.size(); i++) {
            DeviceObj deviceObj = (DeviceObj) devices.get(i);
            if (deviceObj.selected) result++;
        }
        return result;
    }

    /**
     * Reports whether a scanned device is already in the history of the current network. The check
     * runs only when ssid is non-blank and equals the device's macPrefix ignoring case. It loads
     * the history for ssid and the repository's last IP, then matches on MAC, host name or
     * macSuffix as an IP address.
     */
    public final boolean isDuplicate(DeviceObj device) {
        boolean result = false;
        if (AddressUtils.isNonBlankKey(ssid) && ssid.equalsIgnoreCase(device.macPrefix)) {
            DeviceRepository deviceRepository = new DeviceRepository(context, (byte) 14);
            ArrayList<DeviceObj> tempHistoryDevices = deviceRepository.getDeviceList(ssid, deviceRepository.getLastIp());
            if (tempHistoryDevices != null && !tempHistoryDevices.isEmpty()) {
                if (AddressUtils.isNonBlankKey(ssid) && ssid.equalsIgnoreCase(device.macPrefix)) {
                    for (int i = 0; i < tempHistoryDevices.size(); i++) {
                        DeviceObj tmpDevice = tempHistoryDevices.get(i);
                        // && binds tighter than ||, so each line is one whole test, and both sides
                        // must be valid before comparing. For example, two entries with invalid
                        // MACs but the same valid host name, ignoring case, still count as a
                        // duplicate.
                        if (AddressUtils.isValidMac(tmpDevice.macAddress) && AddressUtils.isValidMac(device.macAddress) && tmpDevice.macAddress.equalsIgnoreCase(device.macAddress) ||
                                AddressUtils.isValidHostName(tmpDevice.hostName) && AddressUtils.isValidHostName(device.hostName) && tmpDevice.hostName.equalsIgnoreCase(device.hostName) ||
                                AddressUtils.isValidIpAddress(tmpDevice.macSuffix) && AddressUtils.isValidIpAddress(device.macSuffix) && tmpDevice.macSuffix.equalsIgnoreCase(device.macSuffix)) {
                            result = true;
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * On the first call it switches the toolbar to the selection menu with a close icon and its
     * own click handlers, then clears any old selection, so only the tapped device ends up
     * selected. When selection is already active, it only marks the device.
     */
    public final void startSelection(DeviceObj currentDevice) {
        DbDevicesViewModel vm = (DbDevicesViewModel) this.viewModel;
        if (!vm.isSelectionActive()) {
            vm.selectionActive.setValue(Boolean.TRUE);
            DbDevicesBinding binding = (DbDevicesBinding) bindingOrRepository;
            MaterialToolbar themeToolbar = (MaterialToolbar) binding.toolbar;
            themeToolbar.getMenu().clear();
            themeToolbar.inflateMenu(R.menu.menu_db_devices_selection);
            int color = darkTheme ? R.color.dark_white : R.color.black_background;
            Menu menu = themeToolbar.getMenu();
            ThemeUtils.applyMenuTint(context, menu, color);
            themeToolbar.setNavigationIcon(R.drawable.outline_close_24);
            themeToolbar.setNavigationOnClickListener(new NavigationClickListener(this, (byte) 0));
            // The title set here is refreshed at the end, after the current device has been
            // marked.
            updateSelectedTitle();
            themeToolbar.setOnMenuItemClickListener(new MenuItemClickListener(this, (byte) 0));
            if (darkTheme) {
                themeToolbar.setTitleTextColor(ThemeUtils.getThemeColor(context, R.color.dark_white));
            } else {
                themeToolbar.setTitleTextColor(ThemeUtils.getThemeColor(context, R.color.black_background));
            }
            clearSelection();
        }
        if (vm.isSelectionActive()) {
            currentDevice.selected = true;
            updateSelectedTitle();
            notifyDeviceChanged(currentDevice);
        }
    }

    /**
     * Scan-mode entry point for a new list; a null list is treated as empty. Each call re-reads
     * the five flags through the repository and the platform, updates the empty view and the count
     * line, and then passes the list to applyDevices with true.
     */
    public final void setDevices(List devices) {
        DeviceRepository deviceRepository = (DeviceRepository) bindingOrRepository;
        DeviceCountBinding countBinding = (DeviceCountBinding) searchViewOrCountBinding;
        if (devices == null) {
            devices = new ArrayList<>();
        }
        compactMode = DeviceRepository.getPreferences(deviceRepository.context).getBoolean("compact_mode", false);
        showManufacturer = deviceRepository.shouldShowHostName();
        Context activity = this.context;
        showHostName = PlatformUtils.isDarkModeEnabled(activity);
        darkTheme = deviceRepository.shouldShowVendor();
        showVendor = deviceRepository.shouldShowManufacturer();
        // The empty view changes only when its state disagrees with the list, so repeated calls
        // with the same list leave it alone.
        if (!devices.isEmpty() && countBinding.emptyView.getVisibility() == View.VISIBLE) {
            countBinding.emptyView.setVisibility(View.GONE);
        } else if (devices.isEmpty() && countBinding.emptyView.getVisibility() == View.GONE) {
            countBinding.emptyView.setVisibility(View.VISIBLE);
        }

        int deviceCount = devices.size();
        Resources resources = activity.getResources();
        // The count picks the plural form and fills it in, for example 3 devices gives the "other"
        // form with 3. The text view is written only when its text differs, so unchanged counts do
        // not reset it.
        String formattedCount = resources.getQuantityString(R.plurals.device_count, deviceCount, deviceCount);
        TextView countView = countBinding.countView;
        if (!countView.getText().toString().equals(formattedCount)) {
            countView.setText(formattedCount);
        }
        // UI settings are applied before the rows are handed on, so rows bound after this call
        // already see the refreshed flags.
        applyUiSettings();
        applyDevices(devices, true);
    }
}
