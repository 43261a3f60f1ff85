// Stand-in for Glide's DrawableCrossFadeFactory (default 300 ms; cross-fade flag).
package unnamed;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class TransitionFactory {
    public final DrawableCrossFadeFactory factory;

    public TransitionFactory(byte kind, boolean crossFadeEnabled) {
        this.factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(crossFadeEnabled).build();
    }
}
