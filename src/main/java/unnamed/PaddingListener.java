package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Keeps the view's own padding and adds the system bars and display cutout insets to it. */
public final class PaddingListener implements OnApplyWindowInsetsListener {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final byte kind;

    public PaddingListener(int left, int top, int right, int bottom, byte kind) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        view.setPadding(this.left + bars.left, this.top + bars.top, this.right + bars.right, this.bottom + bars.bottom);
        return insets;
    }
}
