/*
 * Routes clicks from several ad views to one AdActivity. Each listener carries a kind byte fixed
 * at construction, and onClick dispatches on it to the matching handler. Kinds 0 to 3 select the
 * icon, title, description and close handlers, and any other value, negatives included, goes to
 * the label handler.
 */
package unnamed;

import activities.AdActivity;

import android.view.View;

public final class AdActivityClickListener implements View.OnClickListener {
    public final byte kind;
    public final AdActivity activity;

    public AdActivityClickListener(AdActivity adActivity, byte b) {
        this.kind = b;
        this.activity = adActivity;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        AdActivity adActivity = this.activity;
        switch (b) {
            case 0:
                adActivity.onAdIconClick(view);
                break;
            case 1:
                adActivity.onAdTitleClick(view);
                break;
            case 2:
                adActivity.onAdDescriptionClick(view);
                break;
            case 3:
                adActivity.onCloseClick(view);
                break;
            default:
                adActivity.onAdLabelClick(view);
                break;
        }
    }
}
