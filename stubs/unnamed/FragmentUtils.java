// Stand-in for the fragment library's result-listener helper (FragmentManager.setFragmentResultListener) merged into app code.
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import java.util.function.Consumer;

public final class FragmentUtils {

    private FragmentUtils() {
    }

    /** Hands each result Bundle posted under key to listener while owner is started. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void listenForResult(FragmentManager fragmentManager, LifecycleOwner owner, String key, Consumer listener) {
        fragmentManager.setFragmentResultListener(key, owner, (requestKey, result) -> listener.accept(result));
    }
}
