// Stand-in for a library's animated drawable (library internal merged into app code).
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable {
}
