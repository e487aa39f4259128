/*
 * Glide transformation that redraws the source at full size through a clamped bitmap shader,
 * rounding only the corners named by its RoundedSide. Each side case paints two rectangles that
 * leave out a radius-sized square at every rounded corner, then fills each such square with a
 * quarter-circle wedge. Radius and side alone drive the drawing, equals, hashCode and the disk
 * cache key.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class PartialRoundTransformation implements Transformation<Bitmap> {

    /**
     * Key prefix naming this class; the radius and side are appended after it.
     */
    public final byte[] idBytes = PartialRoundTransformation.class.getName().getBytes(Key.CHARSET);

    public BitmapPool bitmapPool;

    /**
     * Corner radius in bitmap pixels, used as given with no density scaling.
     */
    public int radius;

    /**
     * Side of the square that bounds each corner arc, kept as twice the radius.
     */
    public int diameter;
    public RoundedSide side = RoundedSide.ALL;

    public PartialRoundTransformation(Context context, int radius, RoundedSide side) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.side = side;
        this.radius = radius;
        this.diameter = radius * 2;
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares radius and side.
        return o instanceof PartialRoundTransformation && radius == ((PartialRoundTransformation) o).radius
                && side == ((PartialRoundTransformation) o).side;
    }

    @Override
    public int hashCode() {
        // Hashes the side's ordinal chained with the radius, so equal instances, which match on
        // both, hash alike.
        return Util.hashCode(side.ordinal(), Util.hashCode(radius)) * 31 - 853012345;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();

        // The output keeps the source's size; outWidth and outHeight are ignored.
        int width = source.getWidth();
        int height = source.getHeight();

        // Takes a pooled bitmap of the source size when available, otherwise allocates one.
        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        switch (this.side) {
            case LEFT_TOP:
                // For width 200, height 100 and radius 10, this covers x 10 to 200 and the next
                // rect covers x 0 to 10 below y 10, leaving the 10x10 top-left square for the
                // wedge.
                canvas.drawRect(new RectF(radius, 0, width, height), paint);
                canvas.drawRect(new RectF(0, radius, radius, height), paint);
                // Android measures angles from 3 o'clock clockwise, so start 180 with sweep 90 is
                // the top-left quarter; using the center makes a filled wedge.
                canvas.drawArc(new RectF(0, 0, diameter, diameter), 180f, 90f, true, paint);
                break;

            case LEFT_BOTTOM:
                canvas.drawRect(new RectF(0, 0, width, height - radius), paint);
                canvas.drawRect(new RectF(radius, height - radius, width, height), paint);
                // Start 90 with sweep 90 runs from 6 o'clock to 9 o'clock, the bottom-left
                // quarter.
                canvas.drawArc(new RectF(0, height - diameter, diameter, height), 90f, 0f + 90f, true, paint);
                break;

            case RIGHT_TOP:
                canvas.drawRect(new RectF(0, 0, width - radius, height), paint);
                canvas.drawRect(new RectF(width - radius, radius, width, height), paint);
                // Start 270 runs from 12 to 3 o'clock, the top-right quarter.
                canvas.drawArc(new RectF(width - diameter, 0, width, diameter), 270f, 0f + 90f, true, paint);
                break;
            case RIGHT_BOTTOM:

                canvas.drawRect(new RectF(0, 0, width, height - radius), paint);
                canvas.drawRect(new RectF(0, height - radius, width - radius, height), paint);
                // Start 0 runs from 3 to 6 o'clock, the bottom-right quarter.
                canvas.drawArc(new RectF(width - diameter, height - diameter, width, height), 0f, 0f + 90f, true, paint);
                break;
            case LEFT:

                canvas.drawRect(new RectF(radius, 0, width, height), paint);
                // This strip stops a radius short of both ends, leaving both left corners for the
                // two wedges.
                canvas.drawRect(new RectF(0, radius, radius, height - radius), paint);
                canvas.drawArc(new RectF(0, 0, diameter, diameter), 180f, 0f + 90f, true, paint);
                canvas.drawArc(new RectF(0, height - diameter, diameter, height), 90f, 0f + 90f, true, paint);
                break;
            case RIGHT:

                canvas.drawRect(new RectF(0, 0, width - radius, height), paint);
                canvas.drawRect(new RectF(width - radius, radius, width, height - radius), paint);
                canvas.drawArc(new RectF(width - diameter, 0, width, diameter), 270f, 0f + 90f, true, paint);
                canvas.drawArc(new RectF(width - diameter, height - diameter, width, height), 0f, 0f + 90f, true, paint);
                break;
            case BOTTOM:

                canvas.drawRect(new RectF(0, 0, width, height - radius), paint);
                canvas.drawRect(new RectF(radius, height - radius, width - radius, height), paint);
                canvas.drawArc(new RectF(0, height - diameter, diameter, height), 90f, 0f + 90f, true, paint);
                canvas.drawArc(new RectF(width - diameter, height - diameter, width, height), 0f, 0f + 90f, true, paint);
                break;
            case TOP:

                canvas.drawRect(new RectF(0, radius, width, height), paint);
                canvas.drawRect(new RectF(radius, 0, width - radius, radius), paint);
                canvas.drawArc(new RectF(0, 0, diameter, diameter), 180f, 0f + 90f, true, paint);
                canvas.drawArc(new RectF(width - diameter, 0, width, diameter), 270f, 0f + 90f, true, paint);
                break;
            // ALL, the only constant without a case, rounds every corner with one rounded
            // rectangle.
            default:

                canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);

                break;
        }
        // Glide returns the bitmap to the pool when this resource is released.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
        // The radius and the side's ordinal are written as big-endian ints after the prefix.
        messageDigest.update(ByteBuffer.allocate(8).putInt(radius).putInt(side.ordinal()).array());
    }

    /**
     * Ordinals feed the hash and cache key, so reordering these constants changes keys and misses
     * previously cached results.
     */
    public enum RoundedSide {
        ALL, LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM, LEFT, RIGHT, BOTTOM, TOP
    }
}
