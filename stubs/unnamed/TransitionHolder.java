// Stand-in for Glide's DrawableTransitionOptions (the transition factory used).
package unnamed;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class TransitionHolder {
    public TransitionFactory factory;

    public final DrawableTransitionOptions toOptions() {
        return this.factory == null ? new DrawableTransitionOptions() : DrawableTransitionOptions.with(this.factory.factory);
    }
}
