package app.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import c.t.u;

import e.c.a.h_2;
import e.c.a.i_2;
import e.c.a.j_2;
import e.c.a.n.u.k;
import e.c.a.n.w.c.l;
import e.c.a.n.w.c.q;
import e.c.a.r.g_2;

public class GlideImageLoader implements ImageLoader {

    public final void load(Object model, ImageView image, ImageOptions options) {
        // Null options means no size override, but still the default CENTER_CROP scale type.
        if (options == null) options = new ImageOptions(-1, -1);

        final e.c.a.r.a_2 requestOptions = new g_2().e(k.c).k(e.c.a.e_2.HIGH);
        // Size overrides apply only when a scale type is set; a null scale type ignores width and
        // height.
        if (options.scaleType != null) {
            // -1 leaves that dimension unset, so width and height can be overridden independently.
            if (options.width != -1) requestOptions.j(options.width);
            if (options.height != -1) requestOptions.f(options.height);

            // Scale types other than these two get the size override but no scaling
            // transformation.
            switch (options.scaleType) {
                case FIT_CENTER:
                    // fit-center counts as a scale-only transformation
                    requestOptions.q(l.a, new q()).y = true;
                    break;
                case CENTER_CROP:
                    requestOptions.b();
                    break;
            }
        } else {
            // A null scale type falls back to the same call as CENTER_CROP.
            requestOptions.b();
        }

        // cross-fade over 300 ms
        final j_2 transitionOptions = new e.c.a.n.w.e.c_2();
        e.c.a.r.k.a_2 crossFadeFactory = new e.c.a.r.k.a_2(300, true);
        u.J(crossFadeFactory, "Argument must not be null");
        transitionOptions.a = crossFadeFactory;

        i_2 requestManager;
        final Context context = image.getContext();
        // Activity contexts take a separate lookup path from other contexts.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            requestManager = e.c.a.b_2.d(activity).b(activity);
        } else {
            requestManager = e.c.a.b_2.f(context);
        }

        h_2 builder = new h_2(requestManager.a, requestManager, Drawable.class, requestManager.b);
        builder.G = model;
        builder.J = true;
        h_2 request = builder.a(requestOptions);
        u.J(transitionOptions, "Argument must not be null");
        request.F = transitionOptions;
        request.I = false;
        request.x(image);
    }
}
