/*
 * Supplies a two-valued state for a host and the broadcasts that should make the host re-read it.
 * Mode 0 watches the power-save switch and reports 2 while power save is on, else 1. Mode 1
 * watches clock, time and zone changes and reports 2 at night, else 1, judging night from the last
 * known location through a cached calculation or, without a location, from the hour. onTrigger
 * makes the same host.l(true, true) call in both modes.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;

import java.util.Calendar;

public final class PowerModeTrigger extends TriggerBase {
    /**
     * 0 for power save, 1 for night; picks the branch in every method and how source is cast.
     */
    public final byte mode;
    public final Object source;
    public final yg host;

    public PowerModeTrigger(yg host, IconRowBinding iconRowBinding) {
        super(host);
        this.mode = (byte) 1;
        this.host = host;
        this.source = iconRowBinding;
    }

    public PowerModeTrigger(yg host, Context context) {
        super(host);
        this.mode = (byte) 0;
        this.host = host;
        // "power" is the system service name of PowerManager.
        this.source = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    @Override
    public final void onTrigger() {
        byte mode = this.mode;
        yg host = this.host;
        switch (mode) {
            case 0:
                host.l(true, true);
                return;
            default:
                host.l(true, true);
                return;
        }
    }

    @Override
    public final IntentFilter getIntentFilter() {
        byte mode = this.mode;
        switch (mode) {
            case 0:
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return intentFilter;
            default:
                IntentFilter intentFilter2 = new IntentFilter();
                intentFilter2.addAction("android.intent.action.TIME_SET");
                intentFilter2.addAction("android.intent.action.TIMEZONE_CHANGED");
                intentFilter2.addAction("android.intent.action.TIME_TICK");
                return intentFilter2;
        }
    }

    @Override
    public final int evaluate() {
        byte mode = this.mode;
        Object obj = this.source;
        switch (mode) {
            case 0:
                return ((PowerManager) obj).isPowerSaveMode() ? 2 : 1;
            default:
                IconRowBinding iconRowBinding = (IconRowBinding) obj;
                hc cache = (hc) iconRowBinding.d;
                LocationManager locationManager = (LocationManager) iconRowBinding.c;
                boolean isNight = false;
                // The cached answer stands until its expiry time in cache.b.
                if (cache.b > System.currentTimeMillis()) {
                    isNight = cache.a;
                } else {
                    Context context = (Context) iconRowBinding.b;
                    Location bestLocation = null;
                    // Each provider is read only when its permission check returns 0 and the
                    // provider is enabled; any exception leaves that location null.
                    if (SnapshotLock.e(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        try {
                            bestLocation = locationManager.isProviderEnabled("network") ? locationManager.getLastKnownLocation("network") : null;
                        } catch (Exception unused) {
                            bestLocation = null;
                        }
                    }
                    Location gpsLocation = null;
                    if (SnapshotLock.e(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("gps")) {
                                gpsLocation = locationManager.getLastKnownLocation("gps");
                            }
                        } catch (Exception unused2) {
                        }
                    }
                    // Prefer the GPS fix when it is newer than the network one
                    if (gpsLocation != null && (bestLocation == null || gpsLocation.getTime() > bestLocation.getTime())) {
                        bestLocation = gpsLocation;
                    }
                    if (bestLocation != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // One calculator instance is created lazily and kept in a static field.
                        qc3 calculator = qc3.d;
                        if (calculator == null) {
                            calculator = new qc3();
                            qc3.d = calculator;
                        }
                        long yesterday = currentTimeMillis - 86400000;
                        calculator.a(bestLocation.getLatitude(), bestLocation.getLongitude(), yesterday);
                        calculator.a(bestLocation.getLatitude(), bestLocation.getLongitude(), currentTimeMillis);
                        // The flag left by the call for now decides night.
                        if (calculator.c) {
                            isNight = true;
                        }
                        long todayFirst = calculator.b;
                        long todaySecond = calculator.a;
                        calculator.a(bestLocation.getLatitude(), bestLocation.getLongitude(), currentTimeMillis + 86400000);
                        long tomorrowFirst = calculator.b;
                        // Next refresh: 12 hours on if either time for today is -1; otherwise one
                        // minute after the next of todayFirst, todaySecond, tomorrowFirst still
                        // ahead. Example: todayFirst 06:00, todaySecond 18:00, now 12:00 gives
                        // 18:01.
                        long nextUpdate = (todayFirst == -1 || todaySecond == -1) ? currentTimeMillis + 43200000 : currentTimeMillis > todaySecond ? tomorrowFirst + 60000 : currentTimeMillis > todayFirst ? todaySecond + 60000 : todayFirst + 60000;
                        cache.a = isNight;
                        cache.b = nextUpdate;
                    } else {
                        // Field 11 is Calendar.HOUR_OF_DAY: hours 22 to 23 and 0 to 5 count as
                        // night, so 21 is day and 5 is night. No cache is written, so the next
                        // call tries again.
                        int hour = Calendar.getInstance().get(11);
                        if (hour < 6 || hour >= 22) {
                            isNight = true;
                        }
                    }
                }
                return !isNight ? 1 : 2;
        }
    }
}
