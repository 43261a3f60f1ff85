// Stand-in for Glide's RequestBuilder as the house-ad screen uses it; hands on to the real RequestBuilder.
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class ImageRequest extends BaseImageOptions implements Cloneable {
    public final Class transcodeClass;

    public ImageRequest(Glide glide, ImageRequests requests, Class transcodeClass, Context context) {
        this.transcodeClass = transcodeClass;
        this.builder = requests.manager.as(transcodeClass);
    }

    private ImageRequest(RequestBuilder builder, Class transcodeClass, int flags) {
        this.transcodeClass = transcodeClass;
        this.builder = builder;
        this.flags = flags;
    }

    public final ImageRequest load(String url) {
        this.builder = this.builder.load(url);
        return this;
    }

    public final ImageRequest transition(TransitionHolder transition) {
        this.builder = this.builder.transition(transition.toOptions());
        return this;
    }

    @Override
    public final ImageRequest clone() {
        return new ImageRequest(this.builder.clone(), this.transcodeClass, this.flags);
    }

    public final void into(ImageTarget target, BaseImageOptions options) {
        options.builder.into(target.target);
    }
}
