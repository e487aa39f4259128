/*
 * BitmapTransformation that redraws the bitmap at its own size as a rounded rectangle through a
 * clamped shader, with a radius given in dp and converted to pixels once. equals, hashCode and the
 * disk cache key depend only on that converted radius.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundedTransformation extends BitmapTransformation {

    /**
     * Fixed prefix written before the radius in the cache key.
     */
    public final byte[] idBytes = ("com. bumptech.glide.transformations" + ".FillSpace").getBytes(Key.CHARSET);

    public final float radius;

    public RoundedTransformation(int radius) {
        // Converts using the system display density: radius 8 at density 2.0 becomes 16 pixels.
        this.radius = radius * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // A null input yields null instead of a bitmap.
        if (toTransform == null) {
            return null;
        }

        // Output keeps the input size; outWidth and outHeight are not used.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        // Reuses a pooled bitmap of that size when one exists.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rectF = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());

        canvas.drawRoundRect(rectF, radius, radius, paint);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the converted float radius exactly.
        return o instanceof RoundedTransformation && radius == ((RoundedTransformation) o).radius;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(radius) * 31 - 853012345;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
        // The radius is written as a float, so the key separates exactly the radii equals does.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
