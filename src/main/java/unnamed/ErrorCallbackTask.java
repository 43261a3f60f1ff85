/*
 * Delivers an error, as a bundle with the package, code and message, to the receiver registered
 * for that package, then unregisters it.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;

public final class ErrorCallbackTask implements Runnable {
    public final int errorCode;
    public final String errorMessage;
    public final String packageName;
    public final qh4 service;
    public final zk4 receiver;

    public ErrorCallbackTask(qh4 service, String packageName, zk4 receiver, int errorCode, String errorMessage) {
        this.service = service;
        this.packageName = packageName;
        this.receiver = receiver;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        ConcurrentHashMap callbacks = this.service.l.c;
        String packageName = this.packageName;
        zk4 receiver = this.receiver;
        // Only report when this receiver is still the one registered for the package
        if (callbacks.remove(packageName, receiver)) {
            // Removal happens before delivery, so a second run for the same registration finds
            // nothing and sends no duplicate; a receiver registered later for the package is left
            // alone.
            Bundle bundle = new Bundle();
            bundle.putString("targetPackage", packageName);
            bundle.putInt("errorCode", this.errorCode);
            bundle.putString("errorMessage", this.errorMessage);
            receiver.b.onError(bundle);
        }
    }
}
