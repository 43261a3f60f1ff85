/*
 * Runs one of thirteen deferred actions, chosen by the type byte, on a target and an argument
 * given at construction. Each branch casts both objects to the types it needs, so a mismatch
 * throws ClassCastException when the task runs. Types above 11 all fall to the last branch, which
 * forwards a motion event to a view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public final class TaskRunnable2 implements Runnable {
    public final byte type;
    public final Object target;
    public final Object argument;

    public TaskRunnable2(Object target, Object argument, byte type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        Object obj2 = this.argument;
        switch (this.type) {
            // Pushes the owner's current VPN flag to the listener's fragment, read at run time
            // rather than when posted.
            case 0:
                VpnHelper owner = (VpnHelper) obj;
                VpnCallback listener = (VpnCallback) obj2;
                boolean flag = owner.vpnActive;
                listener.fragment.updateVpnInfo(flag);
                return;
            case 1:
                ((ads_mobile_sdk.sa) obj).onSuccess((bm3) obj2);
                return;
            case 2:
                fm3 tracker = (fm3) obj;
                cm3 info = (cm3) obj2;
                // The activity is held through a weak reference and passed to the consumer only
                // when isActivityAlive accepts it.
                Activity activity = (Activity) ((WeakReference) tracker.b).get();
                if (SharedUtils.isActivityAlive(activity)) {
                    ((java.util.function.BiConsumer) tracker.d).accept(activity, info);
                    return;
                }
                return;
            case 3:
                ((nl3) obj).onSuccess((bm3) obj2);
                return;
            case 4:
                ((fm3) obj).a((em3) obj2);
                return;
            case 5:
                SsidProvider provider = (SsidProvider) obj;
                WifiCallback receiver = (WifiCallback) obj2;
                // Wifi state is read when the task runs and passed to the fragment.
                int value = provider.getWifiState();
                receiver.fragment.onWifiStateChanged(value);
                return;
            case 6:
                ((lm3) obj).b.accept((im3) obj2);
                return;
            case 7:
                ads_mobile_sdk.a72 container = (ads_mobile_sdk.a72) obj;
                String str = (String) obj2;
                // Locked on the container so the flag check and view insertion happen together;
                // once d is set nothing is added.
                synchronized (container) {
                    if (!container.d.get()) {
                        FrameLayout frameLayout = container.c;
                        Context context = frameLayout.getContext();
                        if (context != null) {
                            FrameLayout frameLayout2 = new FrameLayout(context);
                            // -1 is MATCH_PARENT, so the new layer covers the whole container.
                            frameLayout2.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                            SharedUtils.setBase64Background(context, frameLayout2, str);
                            frameLayout.addView(frameLayout2);
                        }
                    }
                }
                return;
            case 8:
                rp result = (rp) obj2;
                // Any throwable from the callback is caught and only logged.
                try {
                    ((qz3) obj).b.Q.a(result);
                    return;
                } catch (Throwable unused) {
                    BillingBundles.h("BillingClient");
                    return;
                }
            case 9:
                ads_mobile_sdk.m11 loader = (ads_mobile_sdk.m11) obj;
                // Hands the work to the loader's executor instead of running it here.
                loader.c.execute(new u24(loader, (ju2) obj2, 1, 0L, (byte) 1));
                return;
            case 10:
                Integer priority = (Integer) obj;
                Runnable runnable = (Runnable) obj2;
                // Sets the priority of whichever thread runs this task and leaves it set after the
                // runnable returns.
                android.os.Process.setThreadPriority(priority.intValue());
                runnable.run();
                return;
            case 11:
                ads_mobile_sdk.on3 initializer = (ads_mobile_sdk.on3) obj;
                ads_mobile_sdk.ez2 config = (ads_mobile_sdk.ez2) obj2;
                ads_mobile_sdk.t84 client = initializer.a;
                client.getClass();
                ads_mobile_sdk.la logger = client.c;
                long currentTimeMillis = System.currentTimeMillis();
                // On success, code 3000 is logged with the elapsed time; on failure the
                // exception's code, or 4010 for other exceptions, is logged and b00(2) is thrown,
                // which skips setting h.
                try {
                    client.a(client.a(config));
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    logger.a.a(3000, currentTimeMillis2, null, null);
                    new lz4().e(Boolean.TRUE);
                } catch (ads_mobile_sdk.r84 e) {
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                    logger.a(e.a, currentTimeMillis3, e);
                    throw new b00(2);
                } catch (Exception e2) {
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                    logger.a(4010, currentTimeMillis4, e2);
                    throw new b00(2);
                }
                initializer.h.set("2.1009080615." + config.a.y());
                return;
            default:
                ads_mobile_sdk.sn3 view = (ads_mobile_sdk.sn3) obj;
                MotionEvent motionEvent = (MotionEvent) obj2;
                view.b(motionEvent);
                return;
        }
    }
}
