package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/** Views of activity_device_details. */
public final class DeviceDetailsBinding {
    public final LinearLayout root;
    public final ImageView ivClose, ivDeviceInfo, ivIcon, ivPorts, ivWeb;
    public final View llDeviceInfo, llGateway, llHostName, llIcon, llMac, llMain, llManufacturer, llPorts,
            llStatus, llWeb, mbSave;
    public final MultiHolder mtDeviceDetails;
    public final TextView mtvDns1, mtvDns2, mtvGateWay, mtvHostName, mtvIp, mtvMac, mtvManufacturer, mtvMask,
            mtvStatus;
    public final ScrollView svForm;
    public final View tieDeviceName;

    public DeviceDetailsBinding(LinearLayout root, ImageView ivClose, ImageView ivDeviceInfo, ImageView ivIcon,
                                ImageView ivPorts, ImageView ivWeb, View llDeviceInfo, View llGateway,
                                View llHostName, View llIcon, View llMac, View llMain, View llManufacturer,
                                View llPorts, View llStatus, View llWeb, View mbSave, MultiHolder mtDeviceDetails,
                                TextView mtvDns1, TextView mtvDns2, TextView mtvGateWay, TextView mtvHostName,
                                TextView mtvIp, TextView mtvMac, TextView mtvManufacturer, TextView mtvMask,
                                TextView mtvStatus, ScrollView svForm, View tieDeviceName) {
        this.root = root;
        this.ivClose = ivClose;
        this.ivDeviceInfo = ivDeviceInfo;
        this.ivIcon = ivIcon;
        this.ivPorts = ivPorts;
        this.ivWeb = ivWeb;
        this.llDeviceInfo = llDeviceInfo;
        this.llGateway = llGateway;
        this.llHostName = llHostName;
        this.llIcon = llIcon;
        this.llMac = llMac;
        this.llMain = llMain;
        this.llManufacturer = llManufacturer;
        this.llPorts = llPorts;
        this.llStatus = llStatus;
        this.llWeb = llWeb;
        this.mbSave = mbSave;
        this.mtDeviceDetails = mtDeviceDetails;
        this.mtvDns1 = mtvDns1;
        this.mtvDns2 = mtvDns2;
        this.mtvGateWay = mtvGateWay;
        this.mtvHostName = mtvHostName;
        this.mtvIp = mtvIp;
        this.mtvMac = mtvMac;
        this.mtvManufacturer = mtvManufacturer;
        this.mtvMask = mtvMask;
        this.mtvStatus = mtvStatus;
        this.svForm = svForm;
        this.tieDeviceName = tieDeviceName;
    }
}
