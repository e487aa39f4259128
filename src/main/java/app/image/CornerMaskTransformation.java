/*
 * Glide transformation that center-crops the source to the output's aspect ratio, paints the crop
 * as a rounded rectangle and then paints chosen corners back square. The radius is rescaled from
 * output size to crop size, and together with the corner flags it forms the disk cache key.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class CornerMaskTransformation implements Transformation<Bitmap> {

    public BitmapPool bitmapPool;

    public float radius = 0f;

    /**
     * A false flag keeps that corner square, so until setCorners is called every corner is square
     * and the result is a plain crop.
     */
    public boolean roundTopLeft = false;
    public boolean roundTopRight = false;
    public boolean roundBottomLeft = false;
    public boolean roundBottomRight = false;

    public CornerMaskTransformation(Context context, float radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    public void setCorners(boolean roundTopLeft, boolean roundTopRight, boolean roundBottomLeft, boolean roundBottomRight) {
        this.roundTopLeft = roundTopLeft;
        this.roundTopRight = roundTopRight;
        this.roundBottomLeft = roundBottomLeft;
        this.roundBottomRight = roundBottomRight;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();

        int width;
        int height;
        // For a landscape output the crop keeps the full source width, so source 1000x800 with
        // output 400x200 gives a 1000x500 crop; if the height would exceed the source, the full
        // height is kept instead.
        if (outWidth > outHeight) {
            height = (int) (source.getWidth() * ((float) outHeight / outWidth));
            width = source.getWidth();
            if (height > source.getHeight()) {
                height = source.getHeight();
                width = (int) (source.getHeight() * ((float) outWidth / outHeight));
            }
        } else if (outWidth < outHeight) {
            // A portrait output mirrors this: source 800x1000 with output 200x400 gives a 500x1000
            // crop.
            width = (int) (source.getHeight() * ((float) outWidth / outHeight));
            height = source.getHeight();
            if (width > source.getWidth()) {
                width = source.getWidth();
                height = (int) (source.getWidth() * ((float) outHeight / outWidth));
            }
        } else {
            // For a square output, both sides take the source's shorter side.
            width = Math.min(source.getWidth(), source.getHeight());
            height = width;
        }

        // Converts the radius to crop pixels: with the 1000x500 crop for a 200-high output, radius
        // 10 becomes 25.
        float radius = ((float) height / outHeight) * this.radius;

        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Half the trimmed margin on each axis; for that crop of a 1000x800 source, dy is 150 and
        // the shader shifts up 150 to center it.
        int dx = (source.getWidth() - width) / 2;
        int dy = (source.getHeight() - height) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // Rounds all four corners first; the checks below restore the square ones.
        canvas.drawRoundRect(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()),
                radius,
                radius,
                paint);

        // Repainting a radius-sized square with the same shader fills the cut corner with image
        // pixels again.
        if (!roundTopLeft) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!roundTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }

        if (!roundBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (!roundBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }

        // Glide returns the bitmap to the pool when this resource is released.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The class name leads the key so it differs from other transformations' keys.
        messageDigest.update(CornerMaskTransformation.class.getName().getBytes(Key.CHARSET));
        // The radius, then one byte per corner flag in setCorners order.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius)
                .put((byte) (roundTopLeft ? 1 : 0)).put((byte) (roundTopRight ? 1 : 0))
                .put((byte) (roundBottomLeft ? 1 : 0)).put((byte) (roundBottomRight ? 1 : 0)).array());
    }
}
