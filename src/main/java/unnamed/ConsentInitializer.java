/*
 * Reacts to consent-information updates for a host activity held in a FragmentRef. Nothing happens
 * once that activity is no longer alive. onUpdateFailed, and a failed form launch, both deliver
 * the store's current snapshot back through the ref. onUpdated reads the stored consent status and
 * starts usage tracking when that status is 2. It then launches a consent form listener that
 * receives the ref, the tracking task and the store.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.obriria.wifinetworkscanner.activities.RootApp;

public final class ConsentInitializer implements ConsentUpdateListener, ConsentUpdateCallback {
    public final FragmentRef callback;
    public final ConsentStatusStore settings;

    public ConsentInitializer(FragmentRef fragmentRef, ConsentStatusStore statusStore) {
        this.callback = fragmentRef;
        this.settings = statusStore;
    }

    @Override
    public final void onUpdateFailed(ConsumeParams consumeParams) {
        FragmentRef ref = this.callback;
        if (SharedUtils.isActivityAlive(ref.host)) {
            ref.deliver(this.settings.snapshot());
        }
    }

    @Override
    public final void onUpdated() {
        int i;
        TaskRunnable4 task;
        FragmentRef ref = this.callback;
        AppCompatActivity host = ref.host;
        if (SharedUtils.isActivityAlive(host)) {
            ConsentStatusStore store = this.settings;
            // An unloaded store counts as status 0, so no tracking task is started.
            if (store.isLoaded()) {
                i = store.source.preferences.getInt("consent_status", 0);
            } else {
                i = 0;
            }
            if (i == 2) {
                RootApp adjustApplication = (RootApp) host.getApplicationContext();
                task = adjustApplication.usageTracker.startTracking(host);
            } else {
                task = null;
            }
            try {
                ToastUtils.launch(host, new ConsentFormListener(ref, task, store));
            } catch (RuntimeException e) {
                // If launching the form throws a RuntimeException, the task meant for the listener
                // is run here and the snapshot is delivered instead.
                if (task != null) {
                    task.run();
                }
                ref.deliver(this.settings.snapshot());
            }
        }
    }
}
