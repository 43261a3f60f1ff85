package unnamed;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** Makes a screen's toolbar its action bar, with or without the Up arrow. */
public final class ToolbarUtils {

    private ToolbarUtils() {
    }

    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, boolean showUp) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(showUp);
            actionBar.setDisplayShowHomeEnabled(showUp);
        }
    }

    public static void configureToolbar(AppCompatActivity activity, Toolbar toolbar, boolean showUp) {
        setupToolbar(activity, toolbar, showUp);
    }
}
