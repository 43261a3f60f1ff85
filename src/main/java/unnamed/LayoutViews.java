/*
 * Keeps the icon view and two buttons from a scroll-view layout. Both constructors store the same
 * three views. The root view, and the text view in the five-argument form, are accepted but not
 * stored.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutViews {
    public final ImageView iconView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public LayoutViews(ScrollView rootView, ImageView imageView, MaterialButton firstButton, MaterialButton secondButton, MaterialTextView textView) {
        this.iconView = imageView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public LayoutViews(ScrollView rootView, ImageView imageView, MaterialButton firstButton, MaterialButton secondButton) {
        this.iconView = imageView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

}
