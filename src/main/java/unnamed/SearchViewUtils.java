package unnamed;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import com.obriria.wifinetworkscanner.R;

/** Search field colours for the current theme. */
public final class SearchViewUtils {

    public static void style(Context context, SearchView searchView) {
        if (searchView == null) {
            return;
        }
        EditText text = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        if (text != null) {
            int color = ThemeUtils.getColor(context, ThemeUtils.isDarkTheme(context) ? R.color.dark_white : R.color.black_background);
            text.setTextColor(color);
            text.setHintTextColor(color);
        }
    }
}
