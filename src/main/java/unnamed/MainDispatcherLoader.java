/*
 * Builds the coroutine main dispatcher once, when the class loads, and keeps it in a static field.
 * The provider list is built from a single in-code provider, wrapped as a one-shot sequence and
 * turned into a list; the first entry is taken. A dispatcher is then created around a handler for
 * Android's main looper, and a missing provider or missing looper goes to the illegal-state
 * reporter.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    /**
     * Any failure inside createMainDispatcher happens during class initialisation.
     */
    public static final LooperDispatcher mainDispatcher = createMainDispatcher();

    private static LooperDispatcher createMainDispatcher() {
        int debugMode = CoroutineDebug.mode;
        try {
            System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ignored) {
        }
        MainDispatcherProvider provider = null;

        Iterator providers;
        try {
            // Any failure while building the provider list is rethrown as a
            // ServiceConfigurationError that keeps the cause.
            providers = Arrays.asList(new MainDispatcherProvider[]{new MainDispatcherProvider()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        IteratorSequence sequence = new IteratorSequence(providers, (byte) 2);
        // The one-shot wrapper lets the sequence be iterated only once, which is all the toList
        // call needs.
        OnceSequence onceSequence = new OnceSequence(sequence);
        Iterator it = ((Iterable) SequenceUtils.toList(onceSequence)).iterator();
        if (it.hasNext()) {
            provider = (MainDispatcherProvider) it.next();
            // The first provider is used; the remaining ones are only consumed.
            while (it.hasNext()) {
                it.next();
            }
        }

        // The provider is only checked for null; the dispatcher is always built from the main
        // looper, not from the provider.
        if (provider != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                return new LooperDispatcher(HandlerFactory.create(mainLooper));
            }
            ErrorReporter.illegalState("The main looper is not available");
            return null;
        } else {
            ErrorReporter.illegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            return null;
        }
    }
}
