package unnamed;

import java.util.ArrayList;

/** One house ad from the ad list: the promoted app and the apps it is shown in. */
public final class CrossPromoApp {
    public String appPackage;
    public String appName;
    public String appIcon;
    public String appDescription;
    public String appIconColor;
    public boolean promoteToAll;
    public final ArrayList<String> relatedApps = new ArrayList<>();
}
