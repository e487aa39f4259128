/*
 * Glide-backed ImageLoader: load turns ImageOptions into request options, adds a 300 ms
 * cross-fade, picks a request manager from the ImageView's context and starts loading the model
 * into the view.
 */
package app.image;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.util.Preconditions;

public class GlideImageLoader implements ImageLoader {

    /**
     * Glide sets itself up on first use; a non-null builder configures it before that.
     */
    public void init(Application application, GlideBuilder builder) {
        // A null builder does nothing here, leaving Glide to its default setup.
        if (builder != null) Glide.init(application, builder);
    }

    public final void load(Object model, ImageView image, ImageOptions options) {
        // Null options act as (-1, -1) with the CENTER_CROP default: no placeholder, no error
        // image, center crop.
        if (options == null) options = new ImageOptions(-1, -1);

        // Caches the transformed resource on disk and loads at high priority.
        final RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH);
        if (options.scaleType != null) {
            // width and height are passed as placeholder and error resource ids; -1 skips each.
            if (options.width != -1) requestOptions.placeholder(options.width);
            if (options.height != -1) requestOptions.error(options.height);

            // Scale types other than the two below add no transformation.
            switch (options.scaleType) {
                case FIT_CENTER:
                    // fit-center counts as a scale-only transformation
                    requestOptions.fitCenter();
                    break;
                case CENTER_CROP:
                    requestOptions.centerCrop();
                    break;
            }
        } else {
            // A null scale type still center-crops, but skips placeholder and error.
            requestOptions.centerCrop();
        }

        // cross-fade over 300 ms
        final DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
        DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        Preconditions.checkNotNull(crossFadeFactory, "Argument must not be null");
        transitionOptions.crossFade(crossFadeFactory);

        RequestManager requestManager;
        final Context context = image.getContext();
        // An Activity context ties the request to that activity's lifecycle; any other context
        // goes to Glide.with(Context).
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            requestManager = Glide.with(activity);
        } else {
            requestManager = Glide.with(context);
        }

        // Loads the model as a Drawable so the cross-fade applies to the result.
        RequestBuilder<Drawable> builder = requestManager.as(Drawable.class).load(model);
        RequestBuilder<Drawable> request = builder.apply(requestOptions);
        Preconditions.checkNotNull(transitionOptions, "Argument must not be null");
        request = request.transition(transitionOptions);
        request.into(image);
    }
}
