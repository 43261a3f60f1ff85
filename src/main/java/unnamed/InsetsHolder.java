package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Kind 1 (a list: bottom, left, top, right as given) keeps its top padding and adds the side and
 * bottom insets; kind 2 (a screen's content: left, top, right, bottom) adds all four.
 */
public final class InsetsHolder implements OnApplyWindowInsetsListener {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final byte kind;

    public InsetsHolder(int first, int second, int third, int fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        if (this.kind == 1) {
            view.setPadding(this.second + bars.left, this.third, this.fourth + bars.right, this.first + bars.bottom);
        } else {
            view.setPadding(this.first + bars.left, this.second + bars.top, this.third + bars.right, this.fourth + bars.bottom);
        }
        return insets;
    }
}
