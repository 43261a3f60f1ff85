/*
 * Immutable value pairing a caller-app context with a target-app context, with equality, hashing
 * and text built from those two fields alone.
 */
package unnamed;

import com.google.android.play.core.hsdp.model.CallerAppContext;
import com.google.android.play.core.hsdp.model.DeepLinkContext;
import com.google.android.play.core.hsdp.model.TargetAppContext;

public final class DeepLinkContextValue extends DeepLinkContext {
    public final CallerAppContext callerApp;
    public final TargetAppContext targetApp;

    public DeepLinkContextValue(CallerAppContext callerApp, TargetAppContext targetApp) {
        this.callerApp = callerApp;
        this.targetApp = targetApp;
    }

    @Override
    public final CallerAppContext callerAppContext() {
        return callerApp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        // Comparison goes through the DeepLinkContext accessors, so any DeepLinkContext with equal
        // caller and target contexts counts as equal, not only this class.
        if (!(obj instanceof DeepLinkContext)) return false;
        DeepLinkContext other = (DeepLinkContext) obj;
        CallerAppContext ca = callerApp;
        CallerAppContext ca2 = other.callerAppContext();
        // Two null contexts match; a null on only one side fails.
        boolean callerMatch = ca == null ? ca2 == null : ca.equals(ca2);
        if (!callerMatch) return false;
        TargetAppContext ta1 = targetApp;
        TargetAppContext ta2 = other.targetAppContext();
        boolean targetMatch = ta1 == null ? ta2 == null : ta1.equals(ta2);
        return targetMatch;
    }

    @Override
    public final int hashCode() {
        CallerAppContext ca = callerApp;
        // The caller hash is XORed with this constant and multiplied by it, then the target hash
        // is XORed in; with both fields null this gives 1000003 * 1000003, which wraps in int
        // arithmetic to -721379959.
        int hashCallerPart = 1000003;
        int callerHash = (ca == null ? 0 : ca.hashCode()) ^ hashCallerPart;
        TargetAppContext ta = targetApp;
        int targetHash = ta == null ? 0 : ta.hashCode();
        return callerHash * hashCallerPart ^ targetHash;
    }

    @Override
    public final TargetAppContext targetAppContext() {
        return targetApp;
    }

    @Override
    public final String toString() {
        // String.valueOf renders a null context as "null" instead of throwing.
        String callerStr = String.valueOf(callerApp);
        String targetStr = String.valueOf(targetApp);
        return "DeepLinkContext{callerAppContext=" + callerStr + ", targetAppContext=" + targetStr + "}";
    }
}
